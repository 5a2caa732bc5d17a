package com.ixtavan.panama.divide.sal;

import com.ixtavan.panama.divide.sal.dto.PayCourseIDF;
import com.ixtavan.panama.divide.sal.proto.DivideBatchQueryResponse;

import java.util.List;

/**
 * Pay service门面
 */
public interface PaySao {

	/**
	 * 分账批量查询
	 */
	public DivideBatchQueryResponse divideBatchQuery(List<PayCourseIDF> data);
}
