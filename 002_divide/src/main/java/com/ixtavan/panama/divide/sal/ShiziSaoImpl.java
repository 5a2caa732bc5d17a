/*
 * Fetches manager info from a remote service by tid or by oid. Each call builds a form with the
 * id, app_id, a timestamp in seconds and a sign, then posts it as UTF-8 to the host plus the
 * service path. The JSON reply is mapped onto ManagerInfoResponse. Both lookups share generateSign
 * and the three injected properties, so appId and secureKey feed every request.
 */
package com.ixtavan.panama.divide.sal;

import com.ixtavan.panama.divide.sal.proto.ManagerInfoResponse;
import com.ixtavan.panama.utils.PanamaHttpClient;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ShiziSaoImpl implements ShiziSao {

    private static final Logger log = LoggerFactory.getLogger(ShiziSaoImpl.class);

    @Value("${shizi_host}")
    private String host;
    @Value("${shizi_app_id}")
    private String appId;
    @Value("${shizi_secure_key}")
    private String secureKey;

    @Override
    public ManagerInfoResponse managerInfoByTid(int tid) {
	log.info("{} [managerInfoByTid] tid[{}]", "[ACCESS]", tid);
	List<NameValuePair> params = new LinkedList<NameValuePair>();
	params.add(new BasicNameValuePair("tid", String.valueOf(tid)));
	params.add(new BasicNameValuePair("app_id", appId));
	// This is the current time in whole seconds, truncated, so 1234567 ms gives 1234. The same ts
	// value goes into both the form field and the sign.
	long ts = System.currentTimeMillis() / 1000;
	params.add(new BasicNameValuePair("ts", String.valueOf(ts)));
	params.add(new BasicNameValuePair("sign", generateSign(tid, ts)));
	String json = PanamaHttpClient.post(host + "/services/managerInfoByTid.do", params, "UTF-8");
	ManagerInfoResponse managerInfoResponse = new Gson().fromJson(json, ManagerInfoResponse.class);
	log.info("{} [managerInfoByTid] tid[{}] managerInfoResponse[{}]", "[FINAL]", tid, managerInfoResponse);
	return managerInfoResponse;
    }

    @Override
    public ManagerInfoResponse managerInfoByOid(int oid) {
	log.info("{} [managerInfoByOid] oid[{}]", "[ACCESS]", oid);
	List<NameValuePair> params = new LinkedList<NameValuePair>();
	params.add(new BasicNameValuePair("oid", String.valueOf(oid)));
	params.add(new BasicNameValuePair("app_id", appId));
	long ts = System.currentTimeMillis() / 1000;
	params.add(new BasicNameValuePair("ts", String.valueOf(ts)));
	params.add(new BasicNameValuePair("sign", generateSign(oid, ts)));
	String json = PanamaHttpClient.post(host + "/services/managerInfoByOid.do", params, "UTF-8");
	ManagerInfoResponse managerInfoResponse = new Gson().fromJson(json, ManagerInfoResponse.class);
	log.info("{} [managerInfoByOid] oid[{}] managerInfoResponse[{}]", "[FINAL]", oid, managerInfoResponse);
	return managerInfoResponse;
    }

    /**
     * The sign is the lowercase hex MD5 of appId, id, ts and secureKey joined in that order with
     * no separators, encoded as UTF-8. For id 42 and ts 1234 the hashed text is appId + "42" +
     * "1234" + secureKey, so changing the order or any value changes the sign.
     */
    private String generateSign(int id, long ts) {
	StringBuilder sb = new StringBuilder();
	sb.append(appId);
	sb.append(id);
	sb.append(ts);
	sb.append(secureKey);
	try {
	    String sign = DigestUtils.md5Hex(sb.toString().getBytes("UTF-8"));
	    log.info("appId[{}] id[{}] ts[{}] sign[{}]", appId, id, ts, sign);
	    return sign;
	} catch (UnsupportedEncodingException e) {
	    log.error("[generateSign] [UnsupportedEncodingException]", e);
	    throw new RuntimeException(e);
	}

    }

}
