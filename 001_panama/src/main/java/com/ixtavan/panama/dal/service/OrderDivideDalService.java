/*
 * Declares one query that returns OrderDividePo rows for a given maxNum Integer.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.OrderDividePo;

import java.util.List;

public interface OrderDivideDalService {
	
	List<OrderDividePo> getUkOrderDivideMoney(Integer maxNum);

}
