/*
 * Provides by-id operations on AuthCodePo records and fetches one record for a mobile number and
 * type.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AuthCodePo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("authCodeMapper")
public interface AuthCodeMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AuthCodePo record);

    int insertSelective(AuthCodePo record);

    AuthCodePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AuthCodePo record);

    int updateByPrimaryKey(AuthCodePo record);

    /**
     * The expressType argument is bound as type; the return is a single record, so the statement
     * must select at most one row.
     */
    AuthCodePo getLastRecordByMobileAndType(@Param("mobile")String mobile, @Param("type")String expressType);
}
