/*
 * Mapper named "thirdplatformPosterPoMapper" for ThirdplatformPosterPo rows. It offers primary-key
 * reads and writes, a single-row lookup by agent id and status, and an update named for the agent
 * id that takes a whole record.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ThirdplatformPosterPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("thirdplatformPosterPoMapper")
public interface ThirdplatformPosterPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ThirdplatformPosterPo record);

    int insertSelective(ThirdplatformPosterPo record);

    ThirdplatformPosterPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ThirdplatformPosterPo record);

    int updateByPrimaryKey(ThirdplatformPosterPo record);

    /**
     * Single-row return: null when nothing matches, and TooManyResultsException when the agent id
     * and status match several rows.
     */
    ThirdplatformPosterPo getThirdplatformPosterInfoByAgentId(@Param("agentId") Integer agentId,
                                                                        @Param("status") Integer status);

    int updateThirdplatformPosterByAgentId(ThirdplatformPosterPo record);
}
