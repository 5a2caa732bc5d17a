/*
 * Runs the account flow of both ZhifuUtil and ZhifuUtil2 against the in-memory pay stub. The flow
 * gets a merchant token from the app id and secret, creates an account, and gets a user token from
 * the account code and secret. It then reads balance and withdraw totals. Each step needs the
 * token from the step before it, because the stub checks every call's token and sign. A wrong
 * secret is expected to give null from ZhifuUtil but to throw from ZhifuUtil2.
 */
package com.ixtavan.panama.utils.zhifu;

import com.ixtavan.stubs.StubLauncher;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

public class ZhifuUtilTest {

    @Test
    public void firstGenerationAccountCalls() throws Exception {
        // The returned properties carry the stub's port and the app id and secret that the stub
        // accepts.
        Properties p = StubLauncher.start();
        String host = "http://127.0.0.1:" + p.getProperty("pay.port");
        String appId = p.getProperty("pay.app_id");
        String secret = p.getProperty("pay.app_secret");

        String merchantToken = ZhifuUtil.getMerchantToken(host + "/merchant/token", appId, secret);
        ZhifuUtil.UserAccountSign account = ZhifuUtil.createUserAccount(host + "/account/create", appId, secret, merchantToken,
                "Li Lei*~", "13900914001", "panama", 0, "zhifu test 1");
        String userToken = ZhifuUtil.getUserToken(host + "/user/token", appId, merchantToken, secret, account.getCode(), account.getSecret());
        ZhifuUtil.UserAccountInfo info = ZhifuUtil.getAccountInfo(host + "/account/info", appId, userToken, account.getSecret());
        // A new account holds 0 cents, which the stub prints with two decimals as "0.00".
        assertEquals("0.00", info.getBalance());
        assertEquals("0.00", info.getExpected());
        // This call sends the account code under the merchant token, which the stub handles in the
        // code branch of accountOf. compareTo lets any scale of zero pass.
        assertEquals(0, BigDecimal.ZERO.compareTo(ZhifuUtil.getOldFundAccountWithdrawSum(host + "/account/drawCashTotal", appId, secret,
                merchantToken, account.getCode())));
        // With the wrong app secret the gsxsign no longer matches, and the stub answers code 1.
        // ZhifuUtil.getUserToken must return null for that.
        assertNull(ZhifuUtil.getUserToken(host + "/user/token", appId, merchantToken, "not-the-secret", account.getCode(), account.getSecret()));
        // the path signed is the same behind http and https
        assertEquals(ZhifuUtil.encodeSign(secret, merchantToken, host + "/account/info", new HashMap<>()),
                ZhifuUtil.encodeSign(secret, merchantToken, host.replace("http:", "https:") + "/account/info", new HashMap<>()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void secondGenerationAccountCalls() throws Exception {
        Properties p = StubLauncher.start();
        String host = "http://127.0.0.1:" + p.getProperty("pay.port");
        String appId = p.getProperty("pay.app_id");
        String secret = p.getProperty("pay.app_secret");

        // ZhifuUtil2 takes the host and path apart and returns the whole data map, so the token is
        // read out of it.
        String merchantToken = (String) ZhifuUtil2.getMerchantToken(host, "/merchant/token", appId, secret).get("token");
        Map<String, Object> account = ZhifuUtil2.createUserAccount(host, "/account/create", appId, secret, merchantToken,
                "Han Meimei", "13900914002", 1, 6, "zhifu test 2");
        String code = (String) account.get("code");
        String userSecret = (String) account.get("secret");
        String userToken = (String) ZhifuUtil2.getUserToken(host, "/user/token", appId, merchantToken, secret, code, userSecret).get("token");
        Map<String, Object> info = ZhifuUtil2.getAccountInfo(host, "/account/info", appId, secret, userToken, userSecret);
        assertEquals("0.00", ((Map<String, Object>) info.get("account")).get("balance"));
        assertEquals(0, BigDecimal.ZERO.compareTo(ZhifuUtil2.getDrawCashTotal(host, "/account/drawCashTotal", appId, secret, userToken, userSecret)));
        // The stub keys platform accounts by "userId_userRole" and creates each account only once.
        // Two calls for 914002 and role 6 must therefore give the same code.
        Map<String, Object> platform = ZhifuUtil2.getPlatformAccount(host, "/account/platform", 914002, 6);
        assertEquals(platform.get("code"), ZhifuUtil2.getPlatformAccount(host, "/account/platform", 914002, 6).get("code"));
        // The stub answers 1 for each course number it added, and Gson turns that into 1.0.
        assertEquals(1.0, ZhifuUtil2.doCourse(host, "/divide/doCourse", "add", 914011L, new BigDecimal("0.25"), "panama", "um").get("914011"));
        // ZhifuUtil2 signs with the secret it is given. A wrong one fails the stub's gsxsign
        // check, and here that must surface as a RuntimeException, not as null.
        assertThrows(RuntimeException.class, () -> ZhifuUtil2.getAccountInfo(host, "/account/info", appId, "not-the-secret", userToken, userSecret));
    }
}
