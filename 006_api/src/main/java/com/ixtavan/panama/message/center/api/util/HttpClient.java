/*
 * Static helpers that send one HTTP request with Apache HttpClient: a JSON POST, a GET, a form
 * POST, or a form POST with custom headers. Each returns the response body as a string. They
 * return null on missing input, a non-200 status, an absent body or any exception, and they log
 * the cause instead of throwing, so callers must check for null. Every call creates its own
 * default client and closes it in a finally block, so no connection state is shared between calls.
 * Only the logger and the JSON content-type constant are shared.
 */
package com.ixtavan.panama.message.center.api.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClient {

	private static final Logger log = LoggerFactory.getLogger(HttpClient.class);
	/**
	 * Joined with the charset in jsonPost to form the Content-Type header, e.g. encode "UTF-8"
	 * gives "application/json;charset=UTF-8".
	 */
	private static final String HTTP_CONTENT_TYPE_JSON = "application/json";
	
	/**
	 * 向指定URL发送POST方法的请求
	 * 
	 * @param path 发送请求的URL
	 * @param json 发送请求的json体
	 * @param encode 编码方式
	 * @return 所代表远程资源的响应结果
	 */
	public static String jsonPost(String path, String json,String encode) {
		// Only nulls are rejected; an empty json string is still posted as an empty body.
		if (path == null || json == null || encode == null) {
			log.warn("[HttpClient] [jsonPost] {} [input invalid]");
			return null;
		}
		CloseableHttpClient httpClient = null;
		try {
			httpClient = HttpClients.createDefault();
			HttpPost method = new HttpPost(path);
			// The JSON text is turned into request bytes using the caller's charset; an unknown
			// charset name throws here and ends in the catch, returning null.
			StringEntity entity = new StringEntity(json,encode);   
			// The header carries the same charset as the body bytes, so the server decodes what
			// was actually sent.
			entity.setContentType(HTTP_CONTENT_TYPE_JSON + ";charset=" + encode);
			
			method.setEntity(entity);   

			HttpResponse httpResponse = httpClient.execute(method);
			if (httpResponse == null || httpResponse.getStatusLine() == null) {
				log.error("[HttpClient] [jsonPost] {} [httpResponse is invalid]");
				return null;
			}

			// Only exactly 200 counts as success; a 201 or 204 also returns null, with the real
			// status logged on the next line.
			if (HttpStatus.SC_OK != httpResponse.getStatusLine()
					.getStatusCode()) {
				log.error("[HttpClient] [jsonPost] {} [httpStatus != 200]");
				log.error("[HttpClient] [jsonPost] [response status:" + httpResponse.getStatusLine().getStatusCode() + "]");
				return null;
			}

			HttpEntity httpEntity = httpResponse.getEntity();
			if (httpEntity == null) {
				log.error("[HttpClient] [jsonPost] {} [httpEntity is null]");
				return null;
			}
			// The response is decoded as UTF-8 whatever encode was passed, so encode affects only
			// the request.
			return EntityUtils.toString(httpEntity, "UTF-8");
		} catch (Exception e) {
			log.error("[HttpClient] [jsonPost] ", e);
			return null;
		} finally {
			// Runs after any of the returns above, so the client and its connections are released
			// on every path; a failure while closing is only logged and does not change the value
			// already chosen for return.
			if (httpClient != null) {
				try {
					httpClient.close();
					httpClient = null;
				} catch (Exception e) {
					log.error("[HttpClient] [jsonPost] {} [free resource failed]");
				}
			}
		}
	}	
	
	
	 /**
	  * Sends a bodiless GET to path; encode is used only to decode the response body.
	  */
	 public static String get(String path, String encode ) {
	        if (path == null || encode == null) {
	            log.warn("[HttpClient] [get] {} [input invalid]");
	            return null;
	        }
	        CloseableHttpClient httpClient = null;
	        try {
	            httpClient = HttpClients.createDefault();
	            HttpGet method = new HttpGet(path);
	            HttpResponse httpResponse = httpClient.execute(method);
	            if (httpResponse == null || httpResponse.getStatusLine() == null) {
	                 log.error("[HttpClient] [get] {} [httpResponse is invalid]");
	                 return null;
	            }
	            // As in jsonPost, any status other than 200 yields null.
	            if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
	            	log.error("[HttpClient] [get] {} [httpStatus != 200]");
	                log.error("[HttpClient] [get] [response status:" + httpResponse.getStatusLine().getStatusCode() + "]");
	                return null;
	            }
	            HttpEntity httpEntity = httpResponse.getEntity();
	            if (httpEntity == null) {
	                 log.error("[HttpClient] [get] {} [httpEntity is null]");
	                 return null;
	            }
	            // Unlike the POST helpers, the body is decoded with the caller's charset rather
	            // than fixed UTF-8.
	            return EntityUtils.toString(httpEntity, encode);
	        } catch (Exception e) {
	            log.error("[HttpClient] [get] ", e);
	            return null;
	        } finally {
	            if (httpClient != null) {
	                try {
	                	httpClient.close();
	                    httpClient = null;
	                } catch (Exception e) {
	                	log.error("[HttpClient] [get] {} [free resource failed]");
	                }
	            }
	        }
	    }
	
	 /**
     * 向指定URL发送POST方法的请求
     * 
     * @param path 发送请求的URL
     * @param params 请求参数键值对
     * @param encode 编码方式
     * @return 所代表远程资源的响应结果
     */
    public static String post(String path, Map<String, Object> params, String encode ) {
        // An empty map is rejected too, so the form body is only built from at least one entry.
        if (path == null || params == null || encode == null || params.isEmpty()) {
            log.warn("[HttpClient] [post] {} [input invalid]");
            return null;
        }
        CloseableHttpClient httpClient = null;
        try {
            List<NameValuePair> pairs = null;
            if (params != null && !params.isEmpty()) {
                pairs = new ArrayList<NameValuePair>(params.size());

                // Each value is sent as its toString(); entries with a null value are dropped, so
                // {a=1, b=null} posts just "a=1". Keys are logged at info level, but values are
                // not.
                for (Entry<String, Object> entry : params.entrySet()) {
                    Object obj = entry.getValue();
                    log.info("key:" + entry.getKey());
                    String value = obj != null ? obj.toString() : null;
                    if (value != null) {
                    	pairs.add(new BasicNameValuePair(entry.getKey(), value.toString()));
                    }
                }
            }
            httpClient = HttpClients.createDefault();
            HttpPost method = new HttpPost(path);
            // Encodes the pairs as application/x-www-form-urlencoded in the given charset; if
            // every value was null the list is empty and an empty form is posted.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, encode);   
            method.setEntity(entity);   
            
            HttpResponse httpResponse = httpClient.execute(method);
            if (httpResponse == null || httpResponse.getStatusLine() == null) {
                 log.error("[HttpClient] [post] {} [httpResponse is invalid]");
                 return null;
            }
            if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
            	log.error("[HttpClient] [post] {} [httpStatus != 200]");
                log.error("[HttpClient] [post] [response status:" + httpResponse.getStatusLine().getStatusCode() + "]");
                return null;
            }
            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
                 log.error("[HttpClient] [post] {} [httpEntity is null]");
                 return null;
            }
            // The response is decoded as UTF-8 regardless of encode, as in jsonPost.
            return EntityUtils.toString(httpEntity, "UTF-8");
        } catch (Exception e) {
        	log.error("[HttpClient] [post] ", e);
            return null;
        } finally {
            if (httpClient != null) {
                try {
                	httpClient.close();
                    httpClient = null;
                } catch (Exception e) {
                	log.error("[HttpClient] [post] {} [free resource failed]");
                }
            }
        }
    }
    
    /**
     * 向指定URL发送POST方法的请求(头信息、参数键值对)
     * 
     * @param path 发送请求的URL
     * @param headers 请求头
     * @param params 请求参数键值对
     * @param encode 编码方式
     * @return 所代表远程资源的响应结果
     */
    public static String postWhithHeadersAndParams(String path, Map<String, String> headers, Map<String, String> params, String encode ) {
        // Headers and params are both optional here; only path and encode are required.
        if (path == null || encode == null) {
            log.warn("[HttpClient] [post] {} [input invalid]");
            return null;
        }
        CloseableHttpClient httpClient = null;
        try {
        	httpClient = HttpClients.createDefault();
            HttpPost method = new HttpPost(path);
            
            // addHeader appends rather than replaces, so each map entry becomes its own header
            // line on the request.
            if (headers != null && headers.size() > 0) {
            	Set<Entry<String, String>> entrySet = headers.entrySet();
            	for (Entry<String, String> entry : entrySet) {
            		method.addHeader(entry.getKey(), entry.getValue());
            	}
            }
            
            // Without params no entity is set, so the POST goes out with no body at all. Unlike
            // post, entries are passed through as they are, with no null filtering and no toString
            // conversion.
            if (params != null && params.size() > 0) {
            	List<NameValuePair> paramList = new ArrayList<NameValuePair>();
            	Set<Entry<String, String>> entrySet = params.entrySet();
            	for (Entry<String, String> entry : entrySet) {
            		paramList.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            	}
            	// The form body is encoded with the caller's charset, while the response below is
            	// always read as UTF-8.
            	UrlEncodedFormEntity entity = new UrlEncodedFormEntity(paramList, encode);   
            	method.setEntity(entity);   
            }

            HttpResponse httpResponse = httpClient.execute(method);
            if (httpResponse == null || httpResponse.getStatusLine() == null) {
                 log.error("[PanamaHttpClient] [post] {} [httpResponse is invalid]");
                 return null;
            }
            // Any status other than 200 yields null after the status is logged.
            if (HttpStatus.SC_OK != httpResponse.getStatusLine().getStatusCode()) {
            	log.error("[PanamaHttpClient] [post] {} [httpStatus != 200]");
                log.error("[HttpClient] [post] [response status:" + httpResponse.getStatusLine().getStatusCode() + "]");
                return null;
            }
            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
                 log.error("[HttpClient] [post] {} [httpEntity is null]");
                 return null;
            }
            // A present entity is read fully into a string, which also consumes the response
            // before the client is closed in finally.
            return EntityUtils.toString(httpEntity, "UTF-8");
        } catch (Exception e) {
        	log.error("[HttpClient] [post] ", e);
            return null;
        } finally {
            if (httpClient != null) {
                try {
                	httpClient.close();
                    httpClient = null;
                } catch (Exception e) {
                	log.error("[HttpClient] [post] {} [free resource failed]");
                }
            }
        }
    }

}
