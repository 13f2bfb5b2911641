// Stand-in for the app's API server, which is not reachable here: it listens on 127.0.0.1 and answers
// GET <path>?servers&version=N with {"servers":[...]}, the entries it was started with.
package com.selvirio.vpn.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ApiServer implements Closeable {
    private final HttpServer server;
    private final List<String> servers;

    /** Starts the server on 127.0.0.1 at the given port (0 for any free one). */
    public ApiServer(int port, List<String> servers) throws IOException {
        this.servers = servers;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("ApiKey");
        String query = exchange.getRequestURI().getQuery();
        List<String> params = query == null ? Collections.emptyList() : Arrays.asList(query.split("&"));
        byte[] body = new byte[0];
        int status;
        if (!"GET".equals(exchange.getRequestMethod()) || !params.contains("servers")) {
            status = 404;
        } else if (key == null || key.isEmpty()) {
            status = 401;
        } else if (params.stream().noneMatch(p -> p.matches("version=\\d+"))) {
            status = 400;
        } else {
            status = 200;
            body = new Gson().toJson(Collections.singletonMap("servers", servers)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
