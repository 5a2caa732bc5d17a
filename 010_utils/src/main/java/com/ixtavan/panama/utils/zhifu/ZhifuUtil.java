/*
 * Static helpers that call a payment service over HTTP POST and read its JSON replies. A caller
 * first gets a merchant token with getMerchantToken. It then passes that token and the merchant
 * secret to the other calls, which sign each request through encodeSign and send the signature,
 * token and app id as gsxsign, gsxtoken and gsxappid headers. getAccountInfo instead signs with a
 * user token and user secret, which getUserToken and createUserAccount can supply. Every call
 * returns null when the reply body is blank or its code is not 0.
 */
package com.ixtavan.panama.utils.zhifu;

import com.ixtavan.panama.utils.PanamaHttpClient;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZhifuUtil {
    private final static Logger log = LoggerFactory.getLogger(ZhifuUtil.class);
    /**
     * Parsing into Map.class gives nested Maps and turns every JSON number into a Double, which is
     * why the code checks below cast to double.
     */
    private final static Gson json = new Gson();

    // 编码签名接口
    public static String encodeSign(final String secret, final String token, final String url, Map<String, String> params) {
        // Builds a comma-joined copy of the raw params only for the log line below.
        StringBuilder sbParams = new StringBuilder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sbParams.append(entry.getKey()+"="+entry.getValue()).append(",");
            }
            sbParams.deleteCharAt(sbParams.length()-1);
        }
        log.info("[ZhifuUtil] [encodeSign] [params:"+sbParams.toString()+"]");

        String sign = null;
        // The token is checked before the map is touched, so a blank token returns null and leaves
        // the caller's params unchanged.
        if (StringUtils.isBlank(token)) {
            log.error("[ZhifuUtil] [encodeSign] [token can not be null]");
            return sign;
        }

        // 获取url的相对路径
        final String temp = url.substring(url.indexOf("://") + 3);
        final String uri  = temp.substring(temp.indexOf("/")+1);
        // 将url的相对路径合并到参数map中
        params.put("zhifu_url", uri);

        // 将map中的key进行排序
        String keys[] = new String[params.size()];
        Set<String> keySet = params.keySet();
        int index = 0;
        for(String str : keySet) {
            keys[index++] = str;
        }
        // Natural String order is case-sensitive, so upper-case keys sort before lower-case ones.
        Arrays.sort(keys);

        // 结果为 k1#v1 k2#v2 k3#v3 的形式
        List<String> kvs = new ArrayList<String>();
        for(int i = 0; i < keys.length; i++) {
            String key = keys[i];
            String value = null;
            try {
                // Only values are URL-encoded, so "/" becomes %2F and a space becomes "+", which
                // the replacement below turns into %20; keys and the token stay as they are.
                value = URLEncoder.encode(params.get(key),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            kvs.add(key + "#" + value);
        }

        // token=xxx,values=k1#v1,k2#v2
        StringBuilder sb = new StringBuilder("token="+token+",values=");
        for(String str : kvs) {
            sb = sb.append(str).append(",");
        }
        // Removes the last comma; kvs always holds at least zhifu_url, so there is one to remove.
        sb.deleteCharAt(sb.length()-1);

        // sign的结果中——空格：%20 星号：%2A  不需要被编码的字符：~ 不被URLEncoder所编码。
        String signResult = sb.toString().replace("*", "%2A").replace("+", "%20").replace("%7E", "~");
        log.info("sign result:"+sb);

        // MD5(MD5(signResult) + "," + secret)
        sign = DigestUtils.md5Hex(DigestUtils.md5Hex(signResult) + "," + secret);
        log.info("[ZhifuUtil] [encodeSign] [sign:"+sign+"]");

        return sign;
    }

    // 获取商户的Token
    public static String getMerchantToken(final String url, final String appId, final String merchantSecret) {
        String token = null;
        // secret_sign = MD5(MD5(appid) + "_" + secret)
        final String secretSign = DigestUtils.md5Hex(DigestUtils.md5Hex(appId) + "_" + merchantSecret);

        Map<String, String> params = new HashMap<>();
        params.put("secret_sign", secretSign);
        // Millisecond epoch timestamp as a decimal string.
        params.put("gsxtime", String.valueOf(new Date().getTime()));

        Map<String, String> headers = new HashMap<>();
        headers.put("gsxappid", appId);
        String result = PanamaHttpClient.postWhithHeadersAndParams(url, headers, params, "UTF-8");
        if (StringUtils.isBlank(result)) {
            log.error("[ZhifuUtil] [getMerchantToken] [result is blank]");
            return null;
        }
        Map<String, Object> resultMap = json.fromJson(result, Map.class);
        // Only a code of exactly 0 counts as success; the whole body is logged as a quoted JSON
        // string.
        if (0 != (double)resultMap.get("code")) {
            log.error("[ZhifuUtil] [getMerchantToken] [result code not 0, result:"+json.toJson(result)+"]");
            return null;
        }
        Map<String, Object> dataMap = (Map)resultMap.get("data");
        // The token is read from data.token.
        token = (String)dataMap.get("token");

        return token;
    }

    // 根据用户Code获取用户token
    public static String getUserToken(final String url, final String appId, final String merchantToken,
                                      final String merchantSecret, final String userCode, final String userSecret) {
        String token = null;
        // secret_sign = MD5(MD5(code) + "_" + secret)
        final String secretSign = DigestUtils.md5Hex(DigestUtils.md5Hex(userCode) + "_" + userSecret);

        Map<String, String> params = new HashMap<>();
        params.put("code", userCode);
        params.put("secret_sign", secretSign);
        params.put("gsxtime", String.valueOf(new Date().getTime()));

        // The merchant signature covers code, secret_sign, gsxtime and the zhifu_url entry that
        // encodeSign adds, so params must not change between signing and posting.
        final String merchantSign = ZhifuUtil.encodeSign(merchantSecret, merchantToken, url, params);

        Map<String, String> headers = new HashMap<>();
        headers.put("gsxtoken", merchantToken);
        headers.put("gsxsign", merchantSign);
        headers.put("gsxappid", appId);
        String result = PanamaHttpClient.postWhithHeadersAndParams(url, headers, params, "UTF-8");
        if (StringUtils.isBlank(result)) {
            log.error("[ZhifuUtil] [getUserToken] [result is blank]");
            return null;
        }
        Map<String, Object> resultMap = json.fromJson(result, Map.class);
        if (0 != (double)resultMap.get("code")) {
            log.error("[ZhifuUtil] [getUserToken] [result code not 0, result:"+json.toJson(result)+"]");
            return null;
        }
        Map<String, Object> dataMap = (Map)resultMap.get("data");
        token = (String)dataMap.get("token");

        return token;
    }

    // 创建支付用户账户
    public static UserAccountSign createUserAccount(final String url, final String appId,
                                                    final String merchantSecret, final String merchantToken, final String userName,
                                                    final String mobile, final String source, final int userRole, final String remark) {
        // Every field given here, plus gsxtime and the added zhifu_url, is part of the signed
        // string.
        Map<String, String> params = new HashMap<>();
        params.put("name", userName);
        params.put("mobile", mobile);
        params.put("source", source);
        params.put("user_role", String.valueOf(userRole));
        params.put("remark", remark);
        params.put("gsxtime", String.valueOf(new Date().getTime()));

        final String secretSign = ZhifuUtil.encodeSign(merchantSecret, merchantToken, url, params);

        Map<String, String> headers = new HashMap<>();
        headers.put("gsxsign", secretSign);
        headers.put("gsxtoken", merchantToken);
        headers.put("gsxappid", appId);
        String result = PanamaHttpClient.postWhithHeadersAndParams(url, headers, params, "UTF-8");
        if (StringUtils.isBlank(result)) {
            log.error("[ZhifuUtil] [createUserAccount] [result is blank]");
            return null;
        }
        Map<String, Object> resultMap = json.fromJson(result, Map.class);
        if (0 != (double)resultMap.get("code")) {
            log.error("[ZhifuUtil] [createUserAccount] [result code not 0, result:"+json.toJson(result)+"]");
            return null;
        }
        Map<String, Object> dataMap = (Map)resultMap.get("data");
        String accountCode = (String)dataMap.get("code");
        String accountSecret = (String)dataMap.get("secret");

        // The account code and secret come from data.code and data.secret; they are what
        // getUserToken later takes as userCode and userSecret.
        return new UserAccountSign(accountCode, accountSecret);
    }

    // 获取用户的账户信息
    public static UserAccountInfo getAccountInfo(final String url, final String appId,
                                                 final String userToken, final String userSecret) {
        Map<String, String> params = new HashMap<>();
        params.put("gsxtime", String.valueOf(new Date().getTime()));

        // Signed with the user's own token and secret, not the merchant's, so a token from
        // getUserToken is needed.
        final String secretSign = ZhifuUtil.encodeSign(userSecret, userToken, url, params);
        Map<String, String> headers = new HashMap<>();
        headers.put("gsxsign", secretSign);
        headers.put("gsxtoken", userToken);
        headers.put("gsxappid", appId);
        long begin = new Date().getTime();
        String result = PanamaHttpClient.postWhithHeadersAndParams(url, headers, params, "UTF-8");
        if (StringUtils.isBlank(result)) {
            log.error("[ZhifuUtil] [getAccountInfo] [result is blank]");
            return null;
        }
        // Timing is only logged when the body is not blank.
        long end = new Date().getTime();
        long  keep = end -  begin;
        log.info("请求支付耗时："+keep);
        Map<String, Object> resultMap = json.fromJson(result, Map.class);
        if (0 != (double)resultMap.get("code")) {
            log.error("[ZhifuUtil] [getAccountInfo] [result code not 0, result:"+json.toJson(result)+"]");
            return null;
        }
        Map<String, Object> dataMap = (Map)resultMap.get("data");

        // The figures are nested under data.account.
        Map<String, Object> accountMap = (Map)dataMap.get("account");
        return buildAccountInfoByAccountMap(accountMap);
    }
    
    /**
     * Asks, with merchant credentials, for a total tied to the user code and returns it divided by
     * 100.
     */
    public static BigDecimal getOldFundAccountWithdrawSum(final String url, final String appId,
            final String merchantSecret, final String merchantToken, final String userCode) {
        Map<String, String> params = new HashMap<>();
        params.put("code", userCode);
        params.put("gsxtime", String.valueOf(new Date().getTime()));

        final String secretSign = ZhifuUtil.encodeSign(merchantSecret, merchantToken, url, params);

        Map<String, String> headers = new HashMap<>();
        headers.put("gsxsign", secretSign);
        headers.put("gsxtoken", merchantToken);
        headers.put("gsxappid", appId);
        String result = PanamaHttpClient.postWhithHeadersAndParams(url, headers, params, "UTF-8");
        log.info("result:{}",result);
        if (StringUtils.isBlank(result)) {
            log.error("[ZhifuUtil] [getOldFundAccountWithdrawSum] [result is blank]");
            return null;
        }
        Map<String, Object> resultMap = json.fromJson(result, Map.class);
        if (0 != (double)resultMap.get("code")) {
            log.error("[ZhifuUtil] [getOldFundAccountWithdrawSum] [result code not 0, result:"+json.toJson(result)+"]");
            return null;
        }
        
        // data may come back as a JSON string or number; a number arrives as a Double, so 12345
        // becomes "12345.0" and then 123.45 after the division, which always ends exactly.
        return new BigDecimal(resultMap.get("data").toString()).divide(new BigDecimal(100));
	}

    /**
     * balance, income and expected must come as JSON strings, since a JSON number would parse to a
     * Double and the String cast would fail; missing keys leave null.
     */
    private static UserAccountInfo buildAccountInfoByAccountMap(final Map<String, Object> accountMap) {
        UserAccountInfo userAccountInfo = new UserAccountInfo();
        userAccountInfo.setBalance((String)accountMap.get("balance"));
        userAccountInfo.setIncome((String)accountMap.get("income"));
        userAccountInfo.setExpected((String)accountMap.get("expected"));
        return userAccountInfo;
    }

    /**
     * Lombok generates getters, setters, equals, hashCode and toString; the package-private
     * constructor means only code in this package creates instances.
     */
    @Data
    public static class UserAccountSign {
        private String code;
        private String secret;
        UserAccountSign(final String code, final String secret) {
            this.code = code;
            this.secret = secret;
        }
    }

    @Data
    public static class UserAccountInfo {
        private String balance;
        private String income;
        private String expected;
    }

    /**
     * Parses a fixed reply the same way as the calls above and prints the token "123".
     */
    public static void main(String[] args) {
        String str = "{\"code\":0, \"data\":{\"token\":\"123\"}}";
        Map<String, Object> resultMap = json.fromJson(str, Map.class);
        Map<String, Object> dataMap = (Map)resultMap.get("data");
        String token = (String)dataMap.get("token");
        System.out.println(token);
    }

}
