/*
 * Declares data access for daily user statistics per agent, with single-row operations by integer
 * key and one batch lookup. The batch lookup filters rows by a stat date and a list of agent IDs.
 */
package com.ixtavan.panama.message.center.dal.mapper;

import com.ixtavan.panama.message.center.dal.po.UserAgentStatOfDayPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component(value="userAgentStatOfDayPoMapper")
public interface UserAgentStatOfDayPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UserAgentStatOfDayPo record);

    int insertSelective(UserAgentStatOfDayPo record);

    UserAgentStatOfDayPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UserAgentStatOfDayPo record);

    int updateByPrimaryKey(UserAgentStatOfDayPo record);

    List<UserAgentStatOfDayPo> getUserAgentStatOfDayByAgentAndDate(@Param("statDate") Date statDate, @Param("agentIdList") List<Integer> agentIdList);
}
