/*
 * Mapper named "studentTransferDataMapper" that reads TransferDataPo rows for one agent. The list
 * query also takes begin and size, while the count takes only the agent id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.TransferDataPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("studentTransferDataMapper")
public interface StudentTransferDataMapper {
    List<TransferDataPo> findTransferDataByAgentId(@Param("agentId") Integer agentId,
                                                   @Param("begin")   Integer begin,
                                                   @Param("size")    Integer size);

    /**
     * Boxed Integer return: a null result reaches the caller as is, and unboxing it throws
     * NullPointerException.
     */
    Integer countTransferDataByAgentId(@Param("agentId") Integer agentId);
}
