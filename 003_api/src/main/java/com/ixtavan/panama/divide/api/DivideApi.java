/*
 * Declares the divide service contract: five operations, each taking its own request object and
 * returning a DivideResponse. query and query4ClosedYouKe share the DivideQueryRequest type.
 */
package com.ixtavan.panama.divide.api;

import com.ixtavan.panama.divide.api.proto.ChannelJudgeRequest;
import com.ixtavan.panama.divide.api.proto.DivideAdaptQuery4BillRequest;
import com.ixtavan.panama.divide.api.proto.DivideJudgeRequest;
import com.ixtavan.panama.divide.api.proto.DivideQueryRequest;
import com.ixtavan.panama.divide.api.proto.DivideResponse;

public interface DivideApi {

	DivideResponse judgeChannel(ChannelJudgeRequest request);
	
	DivideResponse judge(DivideJudgeRequest request);

	DivideResponse query(DivideQueryRequest request);

	DivideResponse query4ClosedYouKe(DivideQueryRequest request);
	
	DivideResponse adaptQuery4Bill(DivideAdaptQuery4BillRequest request);
}
