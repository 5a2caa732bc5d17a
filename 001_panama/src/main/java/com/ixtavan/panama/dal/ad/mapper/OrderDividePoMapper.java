/*
 * Declares MyBatis access to OrderDividePo rows: writes and reads by Integer primary key, plus
 * lookups by agent within a time window, by Long purchase id, by agent with a maxOrderCount
 * argument, and a list taking only maxNum.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.OrderDividePo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orderDividePoMapper")
public interface OrderDividePoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(OrderDividePo record);

    int insertSelective(OrderDividePo record);

    OrderDividePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrderDividePo record);

    int updateByPrimaryKey(OrderDividePo record);
    
    List<OrderDividePo> findOrderDivideRecordByAgentId(@Param("agentId")Integer agentId,@Param("agentType")Integer agentType,
			@Param("exceptRuleId")String exceptRuleId,@Param("start") Date dayStart,@Param("end") Date dayEnd);
    
    List<OrderDividePo> findOrderDivideRecordByPurchaseId(@Param("purchaseId")Long purchaseId);
    
    public List<OrderDividePo> getOrderDivideRecordInfoListByAgentId(@Param("agentId")Integer agentId,@Param("maxOrderCount") Integer maxOrderCount);
    
    List<OrderDividePo> getUkOrderDivideMoney(@Param("maxNum")Integer maxNum);
}
