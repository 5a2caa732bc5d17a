/*
 * Declares MyBatis access to ProgramMethodStatPo rows: key-based writes and reads, and a query for
 * one agent and one method name over a day range.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ProgramMethodStatPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("programMethodStatPoMapper")
public interface ProgramMethodStatPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ProgramMethodStatPo record);

    int insertSelective(ProgramMethodStatPo record);

    ProgramMethodStatPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ProgramMethodStatPo record);

    int updateByPrimaryKey(ProgramMethodStatPo record);

	List<ProgramMethodStatPo> getProgramMethodStatInfoByAgentIdAndMethod(@Param("agentId")Integer agentId,
			@Param("method")String method,@Param("beginDay")Date dayStart,@Param("endDay")Date dayEnd);
}
