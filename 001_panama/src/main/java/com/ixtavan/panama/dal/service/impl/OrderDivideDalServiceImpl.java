/*
 * Wraps a single mapper query that returns order-divide rows limited by maxNum, logging any
 * failure with its stack trace and rethrowing it as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.OrderDividePoMapper;
import com.ixtavan.panama.dal.po.OrderDividePo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.OrderDivideDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orderDivideDalService")
public class OrderDivideDalServiceImpl implements OrderDivideDalService {
    private static final Logger log = LoggerFactory.getLogger(OrderDivideDalServiceImpl.class);
    @Resource(name = "orderDividePoMapper")
    private OrderDividePoMapper orderDividePoMapper;

	/**
	 * maxNum goes to the mapper unchecked, so a null value is handled however the mapper's query
	 * handles it.
	 */
	@Override
	public List<OrderDividePo> getUkOrderDivideMoney(Integer maxNum) {
        try {
            return orderDividePoMapper.getUkOrderDivideMoney(maxNum);
        } catch (Exception ex) {
            log.error("encount error, ", ex);
            throw new DalException(ex);
        }
	}

}
