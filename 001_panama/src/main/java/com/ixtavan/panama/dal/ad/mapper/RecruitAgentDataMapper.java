/*
 * Declares MyBatis access to RecruitAgentDataPo rows: key-based writes and reads, two bounded
 * listings by agent and status, a count by agent and status, and a lookup by agent, mobile and
 * several statuses.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.RecruitAgentDataPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("recruitAgentDataMapper")
public interface RecruitAgentDataMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(RecruitAgentDataPo record);

    int insertSelective(RecruitAgentDataPo record);

    RecruitAgentDataPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(RecruitAgentDataPo record);

    int updateByPrimaryKey(RecruitAgentDataPo record);

	/**
	 * The Java parameter type is bound as status, the name the count and mobile lookup also use;
	 * begin and end bound the slice returned.
	 */
	List<RecruitAgentDataPo> findAgentDataByAgentId(@Param("agentId")Integer agentId,@Param("status")Integer type,
			@Param("begin")Integer begin,@Param("end")Integer end);

	List<RecruitAgentDataPo> findAgentDataByAgentIdDESC(@Param("agentId")Integer agentId,@Param("status")Integer type,
			@Param("begin")Integer begin,@Param("end")Integer end);

	/**
	 * A primitive int return makes MyBatis fail, not return zero, if the statement yields no
	 * value.
	 */
	int countRecruitDataByAgentIdAndType(@Param("agentId")Integer agentId,@Param("status")Integer status);

	/**
	 * statusList reaches SQL as status, here a List, where the other methods bind a single Integer
	 * under that name.
	 */
	List<RecruitAgentDataPo> getRecruitAgentDataPoByMobileAndStatus(@Param("agentId")Integer agentId,
			@Param("mobile")String mobile,@Param("status")List<Integer> statusList);
}
