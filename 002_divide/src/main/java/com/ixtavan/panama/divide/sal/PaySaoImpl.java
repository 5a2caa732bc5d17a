/*
 * Posts a batch of course identifiers to the pay host's /divide/batchQuery endpoint and returns
 * the parsed reply. The list is serialized with Gson and sent as UTF-8. The JSON body is mapped
 * onto DivideBatchQueryResponse. The request and the reply are logged with ACCESS and FINAL tags
 * around the call.
 */
package com.ixtavan.panama.divide.sal;

import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.sal.dto.PayCourseIDF;
import com.ixtavan.panama.divide.sal.proto.DivideBatchQueryResponse;
import com.ixtavan.panama.utils.PanamaHttpClient;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PaySaoImpl implements PaySao {

	private static final Logger log = LoggerFactory.getLogger(PaySaoImpl.class);

	@Value("${pay_host}")
	private String host;

	@Override
	public DivideBatchQueryResponse divideBatchQuery(List<PayCourseIDF> data) {
		log.info("{} [divideBatchQuery] data[{}]", "[ACCESS]", LogUtil.toString(data));
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		// The whole list goes as one JSON array in the form field named data, for example
		// [{"course_number":7,"cps_course_type":1}].
		params.add(new BasicNameValuePair("data", new Gson().toJson(data)));
		String json = PanamaHttpClient.post(host + "/divide/batchQuery", params, "UTF-8");
		log.info("[divideBatchQuery] json[{}]", json);
		DivideBatchQueryResponse divideBatchQueryResponse = new Gson().fromJson(json, DivideBatchQueryResponse.class);
		log.info("{} [divideBatchQuery] data[{}] response[{}]", "[FINAL]", LogUtil.toString(data), LogUtil.toString(divideBatchQueryResponse));
		return divideBatchQueryResponse;
	}

}
