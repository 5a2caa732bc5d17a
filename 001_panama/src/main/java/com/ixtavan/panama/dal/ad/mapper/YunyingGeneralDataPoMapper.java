/*
 * MyBatis mapper reading YunyingGeneralDataPo rows for a list of agent ids. If nothing matches, it
 * returns an empty list.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.YunyingGeneralDataPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("yunyingGeneralDataMapper")
public interface YunyingGeneralDataPoMapper {
    List<YunyingGeneralDataPo> getAgentInfo(@Param("agentList") List<Integer> agentList);
}
