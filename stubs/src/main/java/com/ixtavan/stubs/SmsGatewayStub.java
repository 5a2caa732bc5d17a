/*
 * Stand-in for the SMS gateway, not the real one: POST sms.auth_path checks app_id, app_key and the HMAC-SHA1 sign
 * and issues an auth_token; POST sms.send_path checks the sign and the auth_token and accepts the message.
 * It prints what it receives; SENT keeps the accepted messages.
 */
package com.ixtavan.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SmsGatewayStub {

    public static final List<Map<String, String>> SENT = new CopyOnWriteArrayList<>();

    private static final Gson GSON = new Gson();

    private final String appId;
    private final String appKey;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private SmsGatewayStub(Properties p) {
        appId = p.getProperty("sms.app_id");
        appKey = p.getProperty("sms.app_key");
    }

    public static void start(Properties p) throws IOException {
        SmsGatewayStub stub = new SmsGatewayStub(p);
        HttpServer server = StubLauncher.http(p, "sms.port");
        server.createContext(p.getProperty("sms.auth_path"), ex -> stub.handle(ex, true));
        server.createContext(p.getProperty("sms.send_path"), ex -> stub.handle(ex, false));
    }

    private void handle(HttpExchange ex, boolean login) throws IOException {
        Map<String, String> params = StubLauncher.params(ex, StubLauncher.body(ex));
        System.out.println("[sms] " + ex.getRequestURI().getPath() + " " + params);
        String error = null;
        if (!appId.equals(params.get("app_id"))) {
            error = "unknown app_id";
        } else if (!sign(ex, params).equals(params.get("sign"))) {
            error = "sign mismatch";
        } else if (login && !appKey.equals(params.get("app_key"))) {
            error = "wrong app_key";
        } else if (!login && !tokens.contains(params.get("auth_token"))) {
            error = "invalid auth_token";
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (error != null) {
            System.out.println("[sms] refused: " + error);
            answer.put("code", 1);
            answer.put("msg", error);
        } else if (login) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            answer.put("code", 0);
            answer.put("data", Collections.singletonMap("auth_token", token));
        } else {
            SENT.add(params);
            answer.put("code", 0);
        }
        StubLauncher.reply(ex, 200, GSON.toJson(answer));
    }

    /** Base64(HmacSHA1(app_key, "method-controller-action-" + the values sorted by param name, joined by '-')). */
    private String sign(HttpExchange ex, Map<String, String> params) {
        String[] path = ex.getRequestURI().getPath().split("/");
        StringBuilder data = new StringBuilder(ex.getRequestMethod().toLowerCase())
                .append('-').append(path[path.length - 2]).append('-').append(path[path.length - 1]);
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!"sign".equals(e.getKey())) {
                data.append('-').append(e.getValue());
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
