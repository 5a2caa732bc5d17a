/*
 * Declares MyBatis access to ProgPo rows: key-based writes and reads, a lookup by a String type, a
 * read by id through lockProgById, and storeProgIdById, which passes a Long progId with an Integer
 * id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ProgPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("progMapper")
public interface ProgMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ProgPo record);

    int insertSelective(ProgPo record);

    ProgPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ProgPo record);

    int updateByPrimaryKey(ProgPo record);
    
    ProgPo getProgByType(@Param("type")String type);
    
    ProgPo lockProgById(@Param("id") Integer id);
    
    /**
     * Declared void, so callers receive no row count and cannot tell from the return whether any
     * row matched the id.
     */
    void storeProgIdById(@Param("progId") Long progId, @Param("id") Integer id);
}
