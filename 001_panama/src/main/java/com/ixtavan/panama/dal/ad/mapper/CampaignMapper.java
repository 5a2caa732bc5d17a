/*
 * MyBatis mapper for campaign rows: insert, select, update and delete by primary key, plus a list
 * of the campaigns under one advertiser.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CampaignPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("campaignMapper")
public interface CampaignMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CampaignPo record);

    int insertSelective(CampaignPo record);

    CampaignPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CampaignPo record);

    int updateByPrimaryKey(CampaignPo record);

    /**
     * The advertiser id is a boxed Integer, so null can be passed through. Returns an empty list
     * when nothing matches.
     */
    List<CampaignPo> getByAdvertiserId(@Param("advertiserId") Integer advertiserId);

}
