package com.ixtavan.panama.divide.sal.proto;

import com.ixtavan.panama.divide.sal.dto.PayRule;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Pay接口——分账批量查询响应
 */
@Data
@ToString
@EqualsAndHashCode
public class DivideBatchQueryResponse {

	/**
	 * 0成功
	 */
	private Integer code;

	/**
	 * key = 课程号
	 */
	private Map<String, PayRule> data;
}
