/*
 * MyBatis mapper for WechatBindPo rows: id-keyed create, read, update and delete, plus unionId
 * lookups; each int return is the affected row count MyBatis reports.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.WechatBindPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("wechatBindMapper")
public interface WechatBindMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(WechatBindPo record);

    int insertSelective(WechatBindPo record);

    WechatBindPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WechatBindPo record);

    int updateByPrimaryKey(WechatBindPo record);

    /**
     * Returns nothing, so callers can't tell from this call whether any row matched both unionId
     * and accountId.
     */
    void unBind(@Param("unionId")String unionId, @Param("accountId")String accountId);
    
    
    String getChannelAccountByUnionId(@Param("unionId")String unionId);
    
    WechatBindPo getByUnionId(@Param("unionId")String unionId);
    
    int updateByUnionId(WechatBindPo record);
}
