/*
 * Sends form-encoded HTTP POST requests and returns the response body as text. Both public methods
 * build an HttpPost and pass it to execute. execute opens a fresh default client, requires status
 * 200 and a body, and decodes that body as UTF-8. Network, status and body failures are logged and
 * return null instead of throwing.
 */
package com.ixtavan.panama.utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PanamaHttpClient {

	private static final Logger log = LoggerFactory.getLogger(PanamaHttpClient.class);

	/**
	 * 向指定URL发送POST表单请求
	 *
	 * @param path 发送请求的URL
	 * @param params 请求参数
	 * @param encode 编码方式
	 * @return 响应体，失败时为null
	 */
	public static String post(String path, List<NameValuePair> params, String encode) {
		// All three inputs are required and null ones return null with a warning. An empty params
		// list still posts an empty form.
		if (path == null || params == null || encode == null) {
			log.warn("[PanamaHttpClient] [post] [input invalid]");
			return null;
		}
		HttpPost method = new HttpPost(path);
		// Charset.forName throws for an unknown encoding name, and this runs outside execute's try
		// block, so that exception reaches the caller.
		method.setEntity(new UrlEncodedFormEntity(params, Charset.forName(encode)));
		return execute(method);
	}

	/**
	 * 向指定URL发送POST方法的请求(头信息、参数键值对)
	 *
	 * @param path 发送请求的URL
	 * @param headers 请求头，可为null
	 * @param params 请求参数键值对
	 * @param encode 编码方式
	 * @return 响应体，失败时为null
	 */
	public static String postWhithHeadersAndParams(String path, Map<String, String> headers, Map<String, String> params, String encode) {
		// Only path and encode are required here, while headers and params may be null.
		if (path == null || encode == null) {
			log.warn("[PanamaHttpClient] [postWhithHeadersAndParams] [input invalid]");
			return null;
		}
		HttpPost method = new HttpPost(path);
		if (headers != null) {
			for (Entry<String, String> entry : headers.entrySet()) {
				// Each map entry becomes one header, and addHeader appends rather than replaces.
				method.addHeader(entry.getKey(), entry.getValue());
			}
		}
		// When params is null or empty, no entity is set and the POST is sent with no body.
		if (params != null && params.size() > 0) {
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			for (Entry<String, String> entry : params.entrySet()) {
				paramList.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
			}
			// encode governs only the request form, because the response is always decoded as
			// UTF-8.
			method.setEntity(new UrlEncodedFormEntity(paramList, Charset.forName(encode)));
		}
		return execute(method);
	}

	private static String execute(HttpPost method) {
		// try-with-resources closes the client and its connections after every call, so nothing is
		// pooled across calls.
		try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
			HttpResponse httpResponse = httpClient.execute(method);
			// Any status other than exactly 200, such as 201 or 204, is treated as failure.
			if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
				log.error("[PanamaHttpClient] [post] [url:" + method.getURI() + "] [response status:" + httpResponse.getStatusLine().getStatusCode() + "]");
				return null;
			}
			HttpEntity httpEntity = httpResponse.getEntity();
			if (httpEntity == null) {
				log.error("[PanamaHttpClient] [post] [url:" + method.getURI() + "] [httpEntity is null]");
				return null;
			}
			// The body is read fully here, before the client is closed at the end of the block.
			return EntityUtils.toString(httpEntity, "UTF-8");
		} catch (Exception e) {
			// Catches I/O and runtime errors from sending or reading and turns them into a null
			// return, logging the URL.
			log.error("[PanamaHttpClient] [post] [url:" + method.getURI() + "]", e);
			return null;
		}
	}
}
