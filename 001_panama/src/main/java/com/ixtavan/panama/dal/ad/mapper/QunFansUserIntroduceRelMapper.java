/*
 * Declares only the six primary-key operations for QunFansUserIntroduceRelPo rows, implemented by
 * MyBatis with Integer ids.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.QunFansUserIntroduceRelPo;

import org.springframework.stereotype.Component;

@Component("qunFansUserIntroduceRelMapper")
public interface QunFansUserIntroduceRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(QunFansUserIntroduceRelPo record);

    int insertSelective(QunFansUserIntroduceRelPo record);

    /**
     * MyBatis returns null when no row matches and throws if more than one does.
     */
    QunFansUserIntroduceRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(QunFansUserIntroduceRelPo record);

    int updateByPrimaryKey(QunFansUserIntroduceRelPo record);
}
