package com.selvirio.vpn.network;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;

import org.apache.commons.codec.binary.Base64;

/**
 * Builds the API base URLs that the client rotates through and decrypts Base64 text with AES. Host
 * names are "server" plus an 8-hex-digit fold of SHA-256 over a decimal index, under a scheme
 * picked by Android version. The static attempt counter is shared by all instances:
 * initialServerUrl sets it to the saved server id or returns an override host, and nextServerUrl
 * increments it before hashing, so each reconnect moves one host onward.
 */
public class ServerUrlGenerator {

    /**
     * Static, so every generator instance advances the same sequence.
     */
    private static int attempt = 0;

    public static String hashIndex(int i) {

        // hashIndex(1) hashes the one-character string "1".
        return sha256Fold(String.valueOf(i));
    }

    private static String toHex(byte[] data) {
        final StringBuilder builder = new StringBuilder(data.length * 2);

        for (final byte b : data) {
            // Masking to 0-255 stops negative bytes from formatting as sign-extended ints, so each
            // byte gives exactly two digits.
            builder.append(String.format("%02x", b & 255));
        }

        return builder.toString();
    }

    public static String md5(String stringToHash) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] digest = md.digest(stringToHash.getBytes());
        BigInteger bigInt = new BigInteger(1, digest);
        // BigInteger drops leading zeros, so the result can be shorter than 32 hex digits.
        return bigInt.toString(16);
    }

    private String scheme() {
        // Android 4.4 and older get http; newer versions use https.
        return android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT ? "http" : "https";
    }

    // SHA-256 digest folded onto itself three times (32 -> 4 bytes), returned as hex
    private static String sha256Fold(String data) {

        String h = null;

        try {


            MessageDigest sha256 = null;

            try {
                sha256 = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            if (sha256 != null)
                sha256.reset();
            byte[] inData = data.getBytes();
            byte[] res = null;
            if (sha256 != null)
                res = sha256.digest(inData);
            else
                return h;
            // Each pass XORs the first half with the second, so 32 bytes become 16, then 8, then
            // 4, giving 8 hex characters.
            for (int i = 1; i < 4; i++) {
                int size = 32 / (int) Math.pow(2, i);
                byte[] t = new byte[size];
                for (int j = 0; j < size; j++) {
                    t[j] = (byte) (res[j] ^ res[j + size]);
                }
                res = t;
            }

            h = toHex(res);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return h;

    }

    public String nextServerUrl() {
        // Incremented before hashing: after initialServerUrl loads id 3, the next URL uses index
        // 4.
        attempt++;
        Log.i("devuservpns", "im trying server : " + scheme() + "://server" + hashIndex(attempt) + ".example/api/v1/");
        return scheme() + "://server" + hashIndex(attempt) + ".example/api/v1/";
    }

    public String decrypt(String input) {
        String ans = null;
        try {

            // The AES key is the ASCII bytes of the md5 hex string, not the raw digest.
            SecretKey keys = new SecretKeySpec(md5(new KeyBuilder(this).toString()).getBytes(), "AES");
            AlgorithmParameterSpec iv = new IvParameterSpec(new IvBuilder(this).toString().getBytes());
            // CFB8 acts as a stream mode, so input of any length decrypts without padding.
            Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keys, iv);
            ans = new String(cipher.doFinal(new Base64().decode(input.getBytes())), "UTF8");
            return ans;
        } catch (Exception e) {
            // On any failure, such as bad Base64 or an unusable key, the method returns null.
            e.printStackTrace();

            return ans;
        }
    }

    public String initialServerUrl() {

        // The counter is reset even when the override host is returned.
        attempt = AppConfig.loadServerId();
        // HttpUrl.parse returns null unless the text is a complete http or https URL.
        if (HttpUrl.parse(AppConfig.overrideHost) != null) {
            return AppConfig.overrideHost;
        }

        return scheme() + "://server" + hashIndex(attempt) + ".example/api/v1/";
    }

}
