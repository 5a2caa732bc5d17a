/*
 * Declares data access for daily transaction data, with the usual single-row operations by integer
 * key. Its aggregate query returns YoushangTransactionBaseDataPo rows instead of the table's own
 * row type.
 */
package com.ixtavan.panama.message.center.dal.mapper;

import com.ixtavan.panama.message.center.dal.po.YoushangTransactionBaseDataPo;
import com.ixtavan.panama.message.center.dal.po.YoushangTransactionDataOfDayPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component(value="youshangTransactionDataOfDayPoMapper")
public interface YoushangTransactionDataOfDayPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(YoushangTransactionDataOfDayPo record);

    int insertSelective(YoushangTransactionDataOfDayPo record);

    YoushangTransactionDataOfDayPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(YoushangTransactionDataOfDayPo record);

    int updateByPrimaryKey(YoushangTransactionDataOfDayPo record);

    List<YoushangTransactionBaseDataPo> getYoushangTransactionBaseData(@Param("agentIdList") List<Integer> agentIdList, @Param("statDate") Date statDate);
}
