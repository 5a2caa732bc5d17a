/*
 * Sends SMS messages through an HTTP gateway that requires a cached auth token and an HMAC-signed
 * parameter set. sendMessage gets the token from getAuth, builds the parameters, signs them with
 * createSignData and getSignature, and posts them with doAuthPost, mapping failures to code -2.
 * The token and its fetch time are static and shared by all instances. They are guarded by
 * LOGIN_LOCK, so only one token fetch runs at a time, and a fetched token is reused for up to
 * seven days. Endpoints, credentials and the message type come from Spring properties.
 */
package com.ixtavan.panama.message.center.api.sms;

import com.ixtavan.panama.message.center.api.MessageHandleResponse;
import com.ixtavan.panama.message.center.api.util.HttpClient;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("smsHandler")
public class SmsHandler {
	
    private static final Logger log = LoggerFactory.getLogger(SmsHandler.class);
    
    private static final String URL_SPLIT = "/";
    private static final String SIGN_SPLIT = "-";
    private static final String DEF_CHARSET = "UTF-8";
    private static final String HMAC_SHA1 = "HmacSHA1";
    
    /**
     * Time in milliseconds of the last token fetch attempt, successful or not. It is set in
     * getAuth's finally block.
     */
    private static long loginTime;
    /**
     * Null means there is no usable token, and the next getAuth call will fetch a new one.
     */
    private static String authToken;
    /**
     * A zero-length array used only as the monitor for the synchronized block in getAuth.
     */
    private static final byte[] LOGIN_LOCK = new byte[0];
    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000. This product still fits in int
     * arithmetic before it is widened to long.
     */
    private static final long EXPIRE_TIME = 7 * 24 * 60 * 60 * 1000;
    /**
     * Gson instances are thread-safe, so this one static parser serves every call.
     */
    private final static Gson json = new Gson();
    
    @Value("${app_id}")
    private String appId;
    
    @Value("${app_key}")
    private String appKey;
    
    @Value("${auth_controller}")
    private String authController;
    
    @Value("${auth_action}")
    private String authAction;
    
    @Value("${auth_url}")
    private String authUrl;
    
    @Value("${sms_url}")
    private String smsUrl;
    
    @Value("${sms_controller}")
    private String smsController;
    
    @Value("${sms_action}")
    private String smsAction;
    
    /**
     * Sent to the gateway as the message_type parameter.
     */
    @Value("${sms_type}")
    private String smsType;
    
    public MessageHandleResponse sendMessage(String mobile, String content) {
    	
    	MessageHandleResponse response = new MessageHandleResponse();
    	
    	// A blank mobile or content returns code -1 at once, echoing both inputs, and no token is
    	// fetched.
    	if (StringUtils.isBlank(mobile) || StringUtils.isBlank(content)) {
            log.error("[SmsHandler] [sendMessage] [input invalid, mobile:" + mobile + ", content:" + content + "]");
            response.setCode(-1);
            response.setMsg("input invalid, mobile:" + mobile + ", content:" + content);
            response.setData(null);
            return response;
        }

        // TreeMap keeps the keys sorted, which is the same order createSignData reads them in.
        TreeMap<String, Object> params = new TreeMap<String, Object>();

        String token = getAuth();
        if (token == null) {
        	log.info("[SmsHandler] [sendMessage] [auth token fetch failed]");
            response.setCode(-2);
            response.setMsg("auth token fetch failed");
            response.setData(null);
            return response;
        }

        params.put("auth_token", token);
        params.put("app_id", appId);
        // The timestamp is in whole seconds here, while getAuth sends milliseconds.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("mobile", mobile);
        params.put("content", content);
        params.put("message_type", smsType);

        // The signature covers every parameter added so far. sign is added only afterwards, so it
        // is never part of the signed string.
        String signData = createSignData("post", smsController, smsAction, null, params);
        String sign = null;
        try {
            sign = getSignature(signData.getBytes(DEF_CHARSET), appKey.getBytes(DEF_CHARSET));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        params.put("sign", sign);

        try {
            // doAuthPost returns 0 on success and -1 on any failure. On 0, the response goes back
            // without a code or message set in this method.
            int res = doAuthPost(smsUrl, smsController, smsAction, params);
            if (res == -1) {
            	log.info(String.format("[SmsHandler] [sendMessage] [sms push failed url=[%s/%s/%s] params=[%s]]", smsUrl, smsController, smsAction, params.keySet()));
                response.setCode(-2);
                response.setMsg(String.format("sms push failed url=[%s/%s/%s] params=[%s]", smsUrl, smsController, smsAction, params.keySet()));
                response.setData(null);
            }
            return response;

        } catch (Exception ex) {

            log.error("[SmsHandler] [sendMessage] [SendSMS exception]", ex);
        }

        return response;
    }
    
    /**
     * Returns the cached token while it is younger than EXPIRE_TIME. Otherwise it posts a signed
     * login request and caches the returned token. Any failure along the way returns null.
     */
    private String getAuth() {
    	synchronized (LOGIN_LOCK) {
            // reuse the cached token until it is older than EXPIRE_TIME
            if (((System.currentTimeMillis() - loginTime) < EXPIRE_TIME) && authToken != null) {
                return authToken;
            }
            String result = null;
            // Cleared before the refetch. loginTime is reset in finally even on failure, but the
            // null token makes the next call try again instead of reusing the old one.
            authToken = null;
            StringBuilder auth_url = new StringBuilder();
            try {
            	
                Map<String, Object> auth_params = new TreeMap<String, Object>();
                auth_params.put("app_id", appId);
                auth_params.put("app_key", appKey);
                // A millisecond timestamp, unlike the seconds used in sendMessage.
                auth_params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                log.info("[SmsHandler] [getAuth] [params : "+auth_params.keySet()+"]");
                String signData = createSignData("post", authController, authAction, null, auth_params);
                // The app key is both a signed parameter and the HMAC key.
                String sign = getSignature(signData.getBytes(DEF_CHARSET), appKey.getBytes(DEF_CHARSET));
                auth_params.put("sign", sign);
                auth_url.append(authUrl).append(URL_SPLIT).append(authController).append(URL_SPLIT).append(authAction);
                result = HttpClient.post(auth_url.toString(), auth_params, "utf-8");
                log.info("[SmsHandler] [getAuth] [http response received : " + (result != null) + "]");
                if (result == null) {

                    log.info(String.format("[SmsHandler] [getAuth] [auth token get failed url=%s param=%s res=%s]", authUrl, auth_url.toString(), result));
                    return null;
                }
                @SuppressWarnings("unchecked")
				Map<String, Object> res = json.fromJson(result, Map.class);
                log.info("[SmsHandler] [getAuth] [result keys "+ res.keySet() +"]");
                int code = Double.valueOf(String.valueOf(res.get("code"))).intValue();
                log.info("code : "+code);
                if (code != 0) {
                    log.info(String.format("[SmsHandler] [getAuth] [auth token response code is not 0 url=%s param=%s res=%s]", authUrl, auth_url.toString(), result));
                    return null;
                }
                @SuppressWarnings("unchecked")
				Map<String, Object> data = (Map<String, Object>) res.get("data");
                authToken = (String) data.get("auth_token");
                log.info("authToken fetched : " + (authToken != null));
                return authToken;
            } catch (Exception e) {
            	log.info(String.format("[SmsHandler] [getAuth] [auth info get failed url=%s param=%s]", authUrl, auth_url.toString()));
                return null;
            }
            finally{
                loginTime = System.currentTimeMillis();
            }
        }
    }
    
    /**
     * Builds the string to sign. It joins the lower-cased method, the controller, the action, any
     * URL variables, and then the parameter values sorted by key, all separated by "-". Keys
     * themselves are not included.
     */
    private String createSignData(String restMethod, String controllerName, String actionName, List<String> urlVarList, Map<String, Object> params) {
        StringBuilder signData = new StringBuilder();

        signData.append(restMethod.toLowerCase());
        signData.append(SIGN_SPLIT).append(controllerName);
        signData.append(SIGN_SPLIT).append(actionName);

        if (urlVarList != null && !urlVarList.isEmpty()) {
            for (String urlVar : urlVarList) {
                if (urlVar == null) {
                    signData.append(SIGN_SPLIT).append("");

                } else {
                    signData.append(SIGN_SPLIT).append(urlVar);
                }
            }
        }

        if (params != null && params.size() > 0) {
            String[] paraNames = new String[params.size()];

            // toArray fills paraNames, and the sort orders it by key. For example, method post,
            // controller c and action a with {mobile=1, app_id=A} give post-c-a-A-1. A null value
            // adds an empty segment.
            Arrays.sort(params.keySet().toArray(paraNames));
            for (String paraName : paraNames) {

                Object obj = params.get(paraName);
                String value = obj != null ? obj.toString() : "";

                signData.append(SIGN_SPLIT).append(value);
            }
        }

        return signData.toString();
    }

    /**
     * HMAC-SHA1 yields 20 bytes, which Base64 encodes as a 28-character string.
     */
    private String getSignature(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        SecretKeySpec signingKey = new SecretKeySpec(key, HMAC_SHA1);
        Mac mac = Mac.getInstance(HMAC_SHA1);
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(data);

        return Base64.encodeBase64String(rawHmac);
    }
    
    /**
     * Posts to url/controller/action. It returns 0 only when the gateway's JSON reply has code 0,
     * and -1 for a null reply, a non-zero code or any exception.
     */
    private int doAuthPost(String url, String controller, String action, TreeMap<String, Object> params) {

        StringBuilder auth_url = new StringBuilder();
        try {
            auth_url.append(url).append(URL_SPLIT).append(controller).append(URL_SPLIT).append(action);
            String result = HttpClient.post(auth_url.toString(), params, DEF_CHARSET);
            if (result == null) {
                return -1;
            }
            log.info("[SmsHandler] [doAuthPost] [the result of http do post is : " + result + "]");
            @SuppressWarnings("unchecked")
			Map<String, Object> res = json.fromJson(result, Map.class);
            // Parsed the same way as in getAuth, because the numeric code arrives as a Double.
            int code = Double.valueOf(String.valueOf(res.get("code"))).intValue();
            if (code != 0) {
                log.warn(String.format("[SmsHandler] [doAuthPost] [auth post response is not 0 url=%s res=%s]", auth_url, result));
                return -1;
            }
            return 0;
        }catch (Exception e) {
            e.printStackTrace();
            log.warn(String.format("[SmsHandler] [doAuthPost] [auth post failed url=%s para=%s]", auth_url, params.keySet()));
            return -1;
        }
    }
}
