/*
 * Mapper named "transactionOrderDataMapper" for TransactionOrderDataPo rows. It offers primary-key
 * reads and writes, the orders for one agent between two java.util.Date bounds, and the orders for
 * a list of Long purchase ids.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.TransactionOrderDataPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("transactionOrderDataMapper")
public interface TransactionOrderDataMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TransactionOrderDataPo record);

    int insertSelective(TransactionOrderDataPo record);

    TransactionOrderDataPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TransactionOrderDataPo record);

    int updateByPrimaryKey(TransactionOrderDataPo record);

    /**
     * Takes begin and end as full java.util.Date instants, time of day included, and passes them
     * under the names begin and end.
     */
    List<TransactionOrderDataPo> findOrderByAgentIdAndTime(@Param("agentId")Integer agentId,
                                                           @Param("begin")  Date begin,
                                                           @Param("end")  Date end);

    List<TransactionOrderDataPo> findOrderByPurchaseIds(@Param("purchaseIds") List<Long> purchaseIds);
}
