/*
 * MyBatis mapper for transaction statistics over a date range. Two list reads cover many agents
 * and take a count argument, agentNum or rankNum. Two single-row reads cover one agent id and
 * return null when no row matches.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.YoushangCompeteScorePo;
import com.ixtavan.panama.dal.po.YoushangTotalGmvDataPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("youshangTransactionDataOfDayMapper")
public interface YoushangTransactionDataOfDayMapper {
    List<YoushangTotalGmvDataPo> selectAllAgentTotalData(@Param("beginDate") Date beginDate, @Param("endDate") Date endDate, @Param("agentNum") Integer agentNum, @Param("agentList") List<Integer> agentList);

    /**
     * The date parameters here are named beginTime and endTime, while selectMTScoreDataByAgentId
     * uses beginDate and endDate. Each statement must refer to the names its own method declares.
     */
    List<YoushangCompeteScorePo> selectAllAgentCompeteScore(@Param("beginTime") Date beginTime, @Param("endTime") Date endTime, @Param("rankNum") Integer rankNum);

    YoushangCompeteScorePo selectMTScoreDataByAgentId(@Param("beginDate") Date beginDate, @Param("endDate") Date endDate, @Param("agentId") Integer agentId);

    YoushangTotalGmvDataPo seletOneTotalData(@Param("beginTime") Date beginTime, @Param("endTime") Date endTime, @Param("agentId") Integer agentId);
}
