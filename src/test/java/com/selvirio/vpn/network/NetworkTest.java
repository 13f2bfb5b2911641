/*
 * Tests three parts of the app's networking: ApiClient's host choice from a stored server index, a
 * real server-list request to a local ApiServer on a loopback port, and ServerUrlGenerator.decrypt
 * against an AES cipher built from the same key and IV material.
 */
package com.selvirio.vpn.network;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selvirio.vpn.api.models.ServersResponse;
import com.selvirio.vpn.stubs.ApiServer;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Runs after each test and overwrites the loopback override, so the next test does not inherit
     * it.
     */
    @After
    public void unsetOverride() {
        AppConfig.setOverrideHost("thisisnotvalid");
    }

    /**
     * Retrofit's Call.request() builds the HTTP request without sending it, so no server is needed
     * here.
     */
    private static String requestUrl() {
        return ApiClient.getService().getServers("key", 1).request().url().toString();
    }

    @Test
    public void hostNamesFailOverAndChangeServer() throws Exception {
        // The md5 value is the well-known hex digest of "abc". With index 3 saved, changeServer
        // puts hashIndex(3) into the host.
        assertEquals("5fcd5ec4", ServerUrlGenerator.hashIndex(3));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ServerUrlGenerator.md5("abc"));
        AppConfig.saveServerId(3);
        ApiClient.changeServer();
        assertEquals("https://server5fcd5ec4.example/api/v1/", ApiClient.getServerUrl());
        assertEquals("https://server5fcd5ec4.example/api/v1/?servers&version=1", requestUrl());
        // reconnect moves to a different host, and the following changeServer returns to the host
        // for the saved index.
        ApiClient.reconnect();
        assertEquals("https://servera598dee9.example/api/v1/?servers&version=1", requestUrl());
        ApiClient.changeServer();
        assertEquals("https://server5fcd5ec4.example/api/v1/?servers&version=1", requestUrl());
    }

    @Test
    public void fetchesServerListFromOverrideHost() throws Exception {
        List<String> entries = Arrays.asList("de-1.vpn.test", "nl-2.vpn.test");
        // Counts outgoing GET lines logged on the "okhttp3.OkHttpClient" java.util.logging logger.
        // The finally block removes the handler.
        AtomicInteger requestsLogged = new AtomicInteger();
        Logger okHttpLog = Logger.getLogger("okhttp3.OkHttpClient");
        Handler counter = new Handler() {
            @Override public void publish(LogRecord record) {
                if (record.getMessage().startsWith("--> GET")) requestsLogged.incrementAndGet();
            }
            @Override public void flush() {}
            @Override public void close() {}
        };
        okHttpLog.addHandler(counter);
        try (ApiServer server = new ApiServer(0, entries)) {
            AppConfig.setOverrideHost("http://127.0.0.1:" + server.getPort() + "/api/v1/");
            ApiClient.reconnect();
            // The asserted entries can only come from the local server, so they show the override
            // took effect.
            ApiClient.changeServer();
            Response<ServersResponse> response =
                    ApiClient.getService().getServers(AppConfig.getHiddenValue(), 42).execute();
            assertEquals(entries, response.body().servers);
            // This is read before the second request, so only the first call's single GET is
            // counted.
            assertEquals(1, requestsLogged.get());
            // The local server answers 401 only when the ApiKey header is missing or empty, so
            // this shows the blank key went out that way.
            assertEquals(401, ApiClient.getService().getServers("", 42).execute().code());
        } finally {
            okHttpLog.removeHandler(counter);
        }
    }

    @Test
    public void decryptReversesTheAppsCipher() throws Exception {
        ServerUrlGenerator generator = new ServerUrlGenerator();
        Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
        // init throws unless the md5 string gives 16, 24 or 32 key bytes and IvBuilder's string
        // gives the 16 bytes that CFB8 needs.
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(ServerUrlGenerator.md5(new KeyBuilder(generator).toString()).getBytes(), "AES"),
                new IvParameterSpec(new IvBuilder(generator).toString().getBytes()));
        // doFinal resets the cipher, so each text is encrypted from the same IV. "Grüße" needs
        // multi-byte UTF-8, so decrypt must decode UTF-8.
        for (String text : new String[] {"de-1.vpn.test", "Grüße"}) {
            String encoded = Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
            assertEquals(text, generator.decrypt(encoded));
        }
        assertNull(generator.decrypt(null));
    }
}
