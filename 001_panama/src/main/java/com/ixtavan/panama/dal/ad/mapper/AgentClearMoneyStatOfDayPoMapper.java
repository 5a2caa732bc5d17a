/*
 * MyBatis mapper returning one BigDecimal for an agent id and sale type, or null when no row
 * matches.
 */
package com.ixtavan.panama.dal.ad.mapper;


import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentClearMoneyStatOfDayMapper")
public interface AgentClearMoneyStatOfDayPoMapper {
    BigDecimal getMoney(@Param("agentId") Integer agentId, @Param("saleType") Integer saleType);
}
