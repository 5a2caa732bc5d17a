/*
 * Stand-in for the pay service, not the real one: the course split rules (/divide/doCourse, /divide/batchQuery)
 * and the account calls of ZhifuUtil (signed with zhifu_url) and ZhifuUtil2 (signed with gsxpay_url), held in memory.
 * It checks the gsxappid/gsxtoken/gsxsign headers by recomputing each sign from the received params (and that a
 * ZhifuUtil2 gsxtime is the current time in seconds), and prints what it receives.
 */
package com.ixtavan.stubs;

import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class PayServiceStub {

    private static final Gson GSON = new Gson();

    private final String appId;
    private final String appSecret;
    private final String platformSecret;
    private final Map<Long, String[]> rules = new HashMap<>();          // course number -> rule_id, platform, teacher
    private final Set<String> merchantTokens = new HashSet<>();
    private final Map<String, Account> accounts = new HashMap<>();       // by account code
    private final Map<String, Account> userTokens = new HashMap<>();
    private final Map<String, Account> platformAccounts = new HashMap<>(); // by "userId_userRole"
    private int seq;

    private static class Account {
        String code;
        String secret;
        long balance;
        long income;
        long expected;
        long drawn;
    }

    private PayServiceStub(Properties p) {
        appId = p.getProperty("pay.app_id");
        appSecret = p.getProperty("pay.app_secret");
        platformSecret = p.getProperty("pay.platform_secret");
    }

    public static void start(Properties p) throws IOException {
        PayServiceStub stub = new PayServiceStub(p);
        StubLauncher.http(p, "pay.port").createContext("/", stub::handle);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Headers h = ex.getRequestHeaders();
        Map<String, String> params = StubLauncher.params(ex, StubLauncher.body(ex));
        System.out.println("[pay] " + path + " gsxappid=" + h.getFirst("gsxappid") + " gsxtoken=" + h.getFirst("gsxtoken")
                + " gsxsign=" + h.getFirst("gsxsign") + " params=" + params);
        boolean v2 = params.containsKey("gsxpay_url");
        Object data;
        try {
            switch (path) {
                case "/divide/doCourse": data = doCourse(params.get("body")); break;
                case "/divide/batchQuery": data = batchQuery(params.get("data")); break;
                case "/merchant/token": data = merchantToken(h, params, v2); break;
                case "/account/create": data = createAccount(h, params, v2); break;
                case "/user/token": data = userToken(h, params, v2); break;
                case "/account/info": data = accountMap(accountOf(h, params, v2)); break;
                case "/account/drawCashTotal": data = accountOf(h, params, v2).drawn; break;
                case "/account/platform": data = platformAccount(params); break;
                default: StubLauncher.reply(ex, 404, "{}"); return;
            }
        } catch (IllegalArgumentException e) {
            System.out.println("[pay] refused: " + e.getMessage());
            StubLauncher.reply(ex, 200, GSON.toJson(map("code", 1, "msg", e.getMessage())));
            return;
        }
        StubLauncher.reply(ex, 200, GSON.toJson(map("code", 0, "data", data)));
    }

    private Map<String, Integer> doCourse(String body) {
        Map<String, Integer> done = new LinkedHashMap<>();
        for (Map<?, ?> item : GSON.fromJson(body, Map[].class)) {
            String action = (String) item.get("action");
            String pp = (String) item.get("pp");
            for (String number : ((String) item.get("course_numbers")).split(",")) {
                boolean ok = false;
                if (number.matches("\\d+") && "add".equals(action) && pp != null && pp.matches("\\d+(\\.\\d+)?:\\d+(\\.\\d+)?")) {
                    String[] ratios = pp.split(":");
                    rules.put(Long.valueOf(number), new String[]{String.valueOf(++seq), ratios[0], ratios[1]});
                    ok = true;
                } else if (number.matches("\\d+") && "del".equals(action)) {
                    ok = rules.remove(Long.valueOf(number)) != null;
                }
                done.put(number, ok ? 1 : 0);
            }
        }
        return done;
    }

    private Map<String, Object> batchQuery(String data) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map<?, ?> course : GSON.fromJson(data, Map[].class)) {
            long number = ((Number) course.get("course_number")).longValue();
            String[] rule = rules.get(number);
            if (rule != null) {
                found.put(String.valueOf(number), map("rule_id", rule[0], "rule", map("1", rule[1], "2", rule[2])));
            }
        }
        return found;
    }

    private Map<String, Object> merchantToken(Headers h, Map<String, String> params, boolean v2) {
        checkApp(h);
        if (v2) {
            checkSign(h, params, appSecret, true);
            require(md5(md5(appId) + "_" + appSecret + "_" + params.get("gsxtime")).equals(params.get("merchant_secret_sign")),
                    "bad merchant_secret_sign");
        } else {
            require(md5(md5(appId) + "_" + appSecret).equals(params.get("secret_sign")), "bad secret_sign");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        merchantTokens.add(token);
        return map("token", token);
    }

    private Map<String, Object> createAccount(Headers h, Map<String, String> params, boolean v2) {
        checkMerchant(h, params, v2);
        Account account = newAccount();
        accounts.put(account.code, account);
        return map("code", account.code, "secret", account.secret);
    }

    private Map<String, Object> userToken(Headers h, Map<String, String> params, boolean v2) {
        checkMerchant(h, params, v2);
        String code = params.get("code");
        Account account = accounts.get(code);
        require(account != null, "unknown account " + code);
        String expected = v2 ? md5(md5(code) + "_" + account.secret + "_" + params.get("gsxtime") + "_" + appId)
                : md5(md5(code) + "_" + account.secret);
        require(expected.equals(params.get(v2 ? "user_secret_sign" : "secret_sign")), "bad user secret sign");
        String token = UUID.randomUUID().toString().replace("-", "");
        userTokens.put(token, account);
        return map("token", token);
    }

    /** ZhifuUtil: user token signed with the user's secret, or the old withdraw sum by code under the merchant's; ZhifuUtil2: user token signed with the merchant's secret. */
    private Account accountOf(Headers h, Map<String, String> params, boolean v2) {
        checkApp(h);
        Account account;
        if (!v2 && params.containsKey("code")) {
            checkMerchant(h, params, false);
            account = accounts.get(params.get("code"));
            require(account != null, "unknown account " + params.get("code"));
            return account;
        }
        account = userTokens.get(h.getFirst("gsxtoken"));
        require(account != null, "bad user token");
        checkSign(h, params, v2 ? appSecret : account.secret, v2);
        return account;
    }

    private Map<String, Object> platformAccount(Map<String, String> params) {
        require(md5(params.get("user_id") + params.get("user_role") + platformSecret).equals(params.get("secret_sign")),
                "bad secret_sign");
        Account account = platformAccounts.computeIfAbsent(params.get("user_id") + "_" + params.get("user_role"), k -> newAccount());
        Map<String, Object> data = accountMap(account);
        data.put("code", account.code);
        return data;
    }

    private Account newAccount() {
        Account account = new Account();
        account.code = String.valueOf(800000 + ++seq);
        account.secret = UUID.randomUUID().toString().replace("-", "");
        return account;
    }

    private static Map<String, Object> accountMap(Account a) {
        return map("account", map("balance", yuan(a.balance), "income", yuan(a.income), "expected", yuan(a.expected)));
    }

    private void checkApp(Headers h) {
        require(appId.equals(h.getFirst("gsxappid")), "unknown gsxappid");
    }

    private void checkMerchant(Headers h, Map<String, String> params, boolean v2) {
        checkApp(h);
        require(merchantTokens.contains(h.getFirst("gsxtoken")), "bad merchant token");
        checkSign(h, params, appSecret, v2);
    }

    /** md5(md5("token=T,values=k#v,...") + "," + secret) over the sorted, URL-encoded params; ZhifuUtil also rewrites * + %7E. */
    private static void checkSign(Headers h, Map<String, String> params, String secret, boolean v2) {
        String token = h.getFirst("gsxtoken") == null ? "" : h.getFirst("gsxtoken");
        StringBuilder kvs = new StringBuilder("token=" + token + ",values=");
        String sep = "";
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            try {
                kvs.append(sep).append(e.getKey()).append('#').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException x) {
                throw new IllegalStateException(x);
            }
            sep = ",";
        }
        require(!v2 || Math.abs(Long.parseLong(params.get("gsxtime")) - System.currentTimeMillis() / 1000) < 300, "gsxtime is not now in seconds");
        String s = v2 ? kvs.toString() : kvs.toString().replace("*", "%2A").replace("+", "%20").replace("%7E", "~");
        require(md5(md5(s) + "," + secret).equals(h.getFirst("gsxsign")), "bad gsxsign");
    }

    private static void require(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    @SuppressWarnings("deprecation")
    private static String md5(String s) {
        return Hashing.md5().hashString(s, StandardCharsets.UTF_8).toString();
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
