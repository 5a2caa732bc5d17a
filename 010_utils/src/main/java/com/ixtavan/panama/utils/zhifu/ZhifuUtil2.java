/*
 * Sends signed form POST requests to a remote HTTP service and unwraps its JSON replies, which
 * carry a numeric code and a data field. Most public methods fill a key-sorted parameter map,
 * stamp it with a gsxtime value, then pass it to buildHeader, which signs it through encodeSign.
 * Each request is then posted and checked for a zero code. doCourse and getPlatformAccount skip
 * header signing and send no headers. Tokens are passed in by the caller, and nothing is cached
 * between calls except the shared static Gson and logger.
 */
package com.ixtavan.panama.utils.zhifu;

import com.ixtavan.panama.utils.Clock;
import com.ixtavan.panama.utils.MathUtils;
import com.ixtavan.panama.utils.PanamaHttpClient;
import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZhifuUtil2 {
	private static final Logger log = LoggerFactory.getLogger(ZhifuUtil2.class);
	private static final Gson gson = new Gson();

	/**
	 * The course goes into a one-element list because the body parameter is a JSON array. Neither
	 * headers nor a gsxsign are sent.
	 */
	public static Map<String, Object> doCourse(String host, String uri, String action, Long courseNumber, BigDecimal platformRatio,
			String businessName, String productLine) {
		BigDecimal totalRatio = new BigDecimal("1");
		// The teacher share is the complement of 1, so platformRatio 0.3 gives 0.7 and pp joins
		// the two formatted shares with a colon. No range check is made, so a ratio above 1 yields
		// a negative share.
		BigDecimal teacherRatio = totalRatio.subtract(platformRatio);
		String pp = MathUtils.formatPoint2Str(platformRatio) + ":" + MathUtils.formatPoint2Str(teacherRatio);
		Map<String, Object> course = Maps.newHashMap();
		course.put("course_numbers", String.valueOf(courseNumber));
		course.put("action", action);
		course.put("pp", pp);
		course.put("business_name", businessName);
		course.put("product_line_code", productLine);

		List<Map<String, Object>> courseList = Lists.newArrayList();
		courseList.add(course);
		SortedMap<String, String> params = Maps.newTreeMap();
		params.put("body", gson.toJson(courseList));

		String url = host + uri;
		return getPayload(url, null, params);
	}

	public static Map<String, Object> getMerchantToken(String host, String uri, String appId, String merchantSecret) {
		long gsxtime = Clock.second();
		// The same gsxtime goes into both this sign and the posted parameter, so the two match.
		String secretSign = DigestUtils.md5Hex(DigestUtils.md5Hex(appId) + "_" + merchantSecret + "_" + gsxtime);
		SortedMap<String, String> params = Maps.newTreeMap();
		params.put("merchant_secret_sign", secretSign);
		params.put("gsxtime", String.valueOf(gsxtime));

		String url = host + uri;
		// The token is an empty string, not null, so the signed text becomes "token=,values=..."
		// and the gsxtoken header is empty.
		Map<String, String> header = buildHeader(appId, merchantSecret, "", uri, params);
		return getPayload(url, header, params);
	}

	public static Map<String, Object> createUserAccount(String host, String uri, String appId, String merchantSecret, String merchantToken, String userName,
			String mobile, int canDrawCash, int userRole, String remark) {

		// Spaces become %20 here, and encodeSign URL-encodes again. For example, "a b" is signed
		// as "a%2520b". A null name or remark throws here.
		userName = userName.replaceAll(" ", "%20");
		remark = remark.replaceAll(" ", "%20");
		long gsxtime = Clock.second();
		SortedMap<String, String> params = Maps.newTreeMap();
		params.put("name", userName);
		params.put("mobile", mobile);
		params.put("remark", remark);
		params.put("can_draw_cash", String.valueOf(canDrawCash));
		params.put("user_role", String.valueOf(userRole));
		params.put("gsxtime", String.valueOf(gsxtime));

		String url = host + uri;
		Map<String, String> header = buildHeader(appId, merchantSecret, merchantToken, uri, params);
		return getPayload(url, header, params);
	}

	public static Map<String, Object> getUserToken(String host, String uri, String appId, String merchantToken, String merchantSecret, String userCode,
			String userSecret) {
		long gsxtime = Clock.second();
		// Unlike the merchant sign, this one appends appId as a fourth underscore-separated part.
		String secretSign = DigestUtils.md5Hex(DigestUtils.md5Hex(userCode) + "_" + userSecret + "_" + gsxtime + "_" + appId);
		SortedMap<String, String> params = Maps.newTreeMap();
		params.put("code", userCode);
		params.put("user_secret_sign", secretSign);
		params.put("gsxtime", String.valueOf(gsxtime));

		String url = host + uri;
		Map<String, String> header = buildHeader(appId, merchantSecret, merchantToken, uri, params);
		return getPayload(url, header, params);
	}

	public static Map<String, Object> getAccountInfo(String host, String uri, String appId, String merchantSecret, String userToken, String userSecret) {
		long gsxtime = Clock.second();
		SortedMap<String, String> params = Maps.newTreeMap();
		params.put("gsxtime", String.valueOf(gsxtime));

		String url = host + uri;
		// The user token, not a merchant token, feeds both the gsxtoken header and the signature.
		Map<String, String> header = buildHeader(appId, merchantSecret, userToken, uri, params);
		return getPayload(url, header, params);
	}

	public static BigDecimal getDrawCashTotal(String domain, String uri, String appId, String merchantSecret, String userToken, String userSecret) {
		SortedMap<String, String> params = Maps.newTreeMap();
		params.put("gsxtime", String.valueOf(Clock.second()));

		Map<String, String> header = buildHeader(appId, merchantSecret, userToken, uri, params);
		String result = post(domain + uri, header, params);

		// The data here is a number, not an object, so the code check is repeated inline instead
		// of calling getResultData.
		Map<String, Object> resultMap = gson.fromJson(result, Map.class);
		double code = (Double) resultMap.get("code");
		if (code != 0) {
			log.error("code:{}, result:{}", code, gson.toJson(result));
			throw new RuntimeException("get result data failed - result: " + result);
		}

		// Gson reads data as a Double, so 12345 arrives as "12345.0" and divides to 123.450.
		// Division by 100 always terminates, so it cannot throw.
		return new BigDecimal(resultMap.get("data").toString()).divide(new BigDecimal(100));// 分
	}

	public static Map<String, Object> getPlatformAccount(String host, String uri, Integer userId, Integer userRole) {
		// userId, userRole and the fixed text are joined with no separators before hashing. The
		// request carries no headers and no encodeSign signature.
		String secretSign = DigestUtils.md5Hex(String.valueOf(userId) + userRole + "PLATFORM_SECRET_PLACEHOLDER");
		SortedMap<String, String> params = Maps.newTreeMap();
		params.put("user_id", String.valueOf(userId));
		params.put("user_role", String.valueOf(userRole));
		params.put("secret_sign", secretSign);

		String url = host + uri;
		return getPayload(url, null, params);
	}

	/**
	 * Because encodeSign adds gsxpay_url to params, this must run before post, and the URI is then
	 * posted as a form field too.
	 */
	private static Map<String, String> buildHeader(String appId, String secret, String token, String uri, SortedMap<String, String> params) {
		String sign = encodeSign(secret, token, uri, params);
		Map<String, String> header = Maps.newHashMap();
		header.put("gsxappid", appId);
		header.put("gsxtoken", token);
		header.put("gsxsign", sign);
		return header;
	}

	private static String encodeSign(String secret, String token, String url, SortedMap<String, String> params) {
		params.put("gsxpay_url", url);
		StringBuilder values = new StringBuilder();
		// TreeMap iteration in key order makes the signed text deterministic. With uri "/a" and
		// gsxtime 100, values reads "gsxpay_url#%2Fa,gsxtime#100".
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			// Null values are left out of the signature but stay in the map.
			if (value == null) {
				continue;
			}
			value = urlEncode(value);
			if (values.length() > 0) {
				values.append(",");
			}
			values.append(key).append("#").append(value);
		}
		StringBuilder kvs = new StringBuilder();
		kvs.append("token=").append(token).append(",").append("values=").append(values);
		String md5Kvs = DigestUtils.md5Hex(kvs.toString());
		// The sign is the MD5 hex of the MD5 of kvs, a comma, and the secret.
		String sign = DigestUtils.md5Hex(md5Kvs + "," + secret);
		// kvs carries the token, so only the values and the sign are logged
		log.info("encodeSign - values:{}, sign:{}", values, sign);
		return sign;
	}

	private static String urlEncode(String s) {
		try {
			// UTF-8 is a charset every Java platform must support, so this catch is not reached in
			// practice.
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private static Map<String, Object> getPayload(String url, Map<String, String> header, SortedMap<String, String> params) {
		String result = post(url, header, params);
		return getResultData(result);
	}

	private static String post(String url, Map<String, String> headers, Map<String, String> params) {
		String result = PanamaHttpClient.postWhithHeadersAndParams(url, headers, params, "UTF-8");
		// header values include the token, so only the header names are logged
		log.info("url:{}, params:{}, headers:{}, result:{}", url, params, headers == null ? null : headers.keySet(), result);
		// A blank body is treated as a failed request, while HTTP-level errors are left to the
		// client.
		if (StringUtils.isBlank(result)) {
			throw new RuntimeException("post failed - url:" + url);
		}
		return result;
	}

	private static Map<String, Object> getResultData(String result) {
		// For a raw Map target, Gson turns JSON numbers into Double, hence the cast. A missing
		// code fails on unboxing.
		Map<String, Object> resultMap = gson.fromJson(result, Map.class);
		double code = (Double) resultMap.get("code");
		if (code != 0) {
			log.error("code:{}, result:{}", code, gson.toJson(result));
			throw new RuntimeException("get result data failed - result: " + result);
		}
		@SuppressWarnings("unchecked")
		Map<String, Object> dataMap = (Map<String, Object>) resultMap.get("data");
		return dataMap;
	}

}
