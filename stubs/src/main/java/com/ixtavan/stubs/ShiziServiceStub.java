/*
 * Stand-in for the shizi (teacher and organisation) service, not the real one: POST /services/managerInfoByTid.do
 * (tid) and /services/managerInfoByOid.do (oid) check app_id and sign = md5(app_id + id + ts + secure key), and answer
 * the id of the manager (mid) of that teacher or organisation from the table in stubs.properties
 * (shizi.tid.<tid>=<mid>, shizi.oid.<oid>=<mid>). It prints what it receives.
 */
package com.ixtavan.stubs;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class ShiziServiceStub {

    private static final Gson GSON = new Gson();

    private final Properties p;

    private ShiziServiceStub(Properties p) {
        this.p = p;
    }

    public static void start(Properties p) throws IOException {
        ShiziServiceStub stub = new ShiziServiceStub(p);
        HttpServer server = StubLauncher.http(p, "shizi.port");
        server.createContext("/services/managerInfoByTid.do", ex -> stub.handle(ex, "tid"));
        server.createContext("/services/managerInfoByOid.do", ex -> stub.handle(ex, "oid"));
    }

    @SuppressWarnings("deprecation")
    private void handle(HttpExchange ex, String idName) throws IOException {
        Map<String, String> params = StubLauncher.params(ex, StubLauncher.body(ex));
        System.out.println("[shizi] " + ex.getRequestURI().getPath() + " " + params);
        String appId = p.getProperty("shizi.app_id");
        String sign = Hashing.md5().hashString(appId + params.get(idName) + params.get("ts") + p.getProperty("shizi.secure_key"),
                StandardCharsets.UTF_8).toString();
        String mid = p.getProperty("shizi." + idName + "." + params.get(idName));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!appId.equals(params.get("app_id")) || !sign.equals(params.get("sign"))) {
            answer.put("code", 1);
            answer.put("msg", "bad app_id or sign");
        } else if (mid == null) {
            answer.put("code", 2);
            answer.put("msg", "no manager for " + idName + " " + params.get(idName));
        } else {
            answer.put("code", 0);
            answer.put("data", Collections.singletonMap("mid", Integer.valueOf(mid)));
        }
        StubLauncher.reply(ex, 200, GSON.toJson(answer));
    }
}
