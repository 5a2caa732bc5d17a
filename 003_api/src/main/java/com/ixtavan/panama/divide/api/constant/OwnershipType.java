/*
 * Ownership type codes and the set of all of them.
 */
package com.ixtavan.panama.divide.api.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

/**
 * 归属类型
 */
@Data
public class OwnershipType {

	public static final int COURSE_PURCHASE = 1; // 课程直购
	public static final int FUWUHAO_SUBSCRIBE = 2; // 服务号关注
	public static final int GSX_FLOW = 3; // GSX 流量
	
	/**
	 * Checked by DivideQuery4BillRequest.isValid only when ownershipType is non-null. A value such
	 * as 4 makes the request invalid.
	 */
	public static final Set<Integer> TYPE_SET = new HashSet<Integer>(Arrays.asList(COURSE_PURCHASE, FUWUHAO_SUBSCRIBE, GSX_FLOW));
}
