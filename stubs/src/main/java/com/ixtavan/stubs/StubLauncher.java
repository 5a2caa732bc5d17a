/*
 * Stand-in launcher, not the real servers: starts on 127.0.0.1 the small replacements for the servers outside
 * this product (README, "Stand-ins"), each on the port that stubs.properties gives it. Each prints what it receives.
 */
package com.ixtavan.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class StubLauncher {

    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("[stubs] started");
        Thread.currentThread().join();
    }

    /** Starts every stand-in once per JVM, as stubs.properties configures them. */
    public static synchronized Properties start() throws Exception {
        Properties p = new Properties();
        try (InputStream in = StubLauncher.class.getResourceAsStream("/stubs.properties")) {
            p.load(in);
        }
        if (!started) {
            started = true;
            SmsGatewayStub.start(p);
            WechatApiStub.start(p);
            SmtpStub.start(p);
            PayServiceStub.start(p);
            ShiziServiceStub.start(p);
            new MongoServer(new MemoryBackend()).bind("127.0.0.1", Integer.parseInt(p.getProperty("mongo.port")));
        }
        return p;
    }

    public static HttpServer http(Properties p, String portKey) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(p.getProperty(portKey))), 0);
        server.start();
        return server;
    }

    public static String body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The query string and a form-encoded body, as one map. */
    public static Map<String, String> params(HttpExchange ex, String body) throws IOException {
        Map<String, String> map = new LinkedHashMap<String, String>();
        String query = ex.getRequestURI().getRawQuery();
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String all = (query == null ? "" : query)
                + (contentType != null && contentType.contains("form-urlencoded") ? "&" + body : "");
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    public static void reply(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
