/*
 * Declares one read returning a BigDecimal amount for an agent id and sale type.
 */
package com.ixtavan.panama.dal.service;

import java.math.BigDecimal;

public interface AgentClearMoneyStatOfDayDalService {
    BigDecimal getMoney(Integer agentId, Integer saleType);
}
