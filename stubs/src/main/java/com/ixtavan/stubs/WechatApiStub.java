/*
 * Stand-in for the WeChat official-account API, not the real one: POST /cgi-bin/message/template/send?access_token=..
 * takes the access token as valid only if it is the one the token server keeps in Redis (wechat.redis.* settings)
 * and answers errcode 40001 otherwise; it accepts a template message that names touser, template_id and data.
 * It prints what it receives; RECEIVED keeps the accepted messages.
 */
package com.ixtavan.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import redis.clients.jedis.Jedis;

public class WechatApiStub {

    public static final List<JsonObject> RECEIVED = new CopyOnWriteArrayList<>();

    private final Properties p;
    private final AtomicLong msgId = new AtomicLong(1000);

    private WechatApiStub(Properties p) {
        this.p = p;
    }

    public static void start(Properties p) throws IOException {
        WechatApiStub stub = new WechatApiStub(p);
        StubLauncher.http(p, "wechat.port").createContext("/cgi-bin/message/template/send", stub::send);
    }

    private void send(HttpExchange ex) throws IOException {
        String body = StubLauncher.body(ex);
        String token = StubLauncher.params(ex, body).get("access_token");
        System.out.println("[wechat] template/send access_token=" + token + " " + body);
        if (token == null || !token.equals(validToken())) {
            answer(ex, 40001, "invalid credential, access_token is invalid or not latest");
            return;
        }
        JsonObject message = JsonParser.parseString(body).getAsJsonObject();
        if (!message.has("touser")) {
            answer(ex, 40003, "invalid openid");
        } else if (!message.has("template_id")) {
            answer(ex, 40037, "invalid template_id");
        } else if (!message.has("data")) {
            answer(ex, 47001, "data format error");
        } else {
            RECEIVED.add(message);
            answer(ex, 0, "ok");
        }
    }

    private String validToken() {
        try (Jedis jedis = new Jedis(p.getProperty("wechat.redis.host"), Integer.parseInt(p.getProperty("wechat.redis.port")))) {
            jedis.auth(p.getProperty("wechat.redis.password"));
            return jedis.get(p.getProperty("wechat.redis.key"));
        }
    }

    private void answer(HttpExchange ex, int errcode, String errmsg) throws IOException {
        if (errcode != 0) {
            System.out.println("[wechat] refused: " + errcode + " " + errmsg);
        }
        StubLauncher.reply(ex, 200, "{\"errcode\":" + errcode + ",\"errmsg\":\"" + errmsg + "\""
                + (errcode == 0 ? ",\"msgid\":" + msgId.incrementAndGet() : "") + "}");
    }
}
