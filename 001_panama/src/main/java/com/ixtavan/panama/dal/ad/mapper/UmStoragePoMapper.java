/*
 * Mapper named "umStoragePoMapper" for UmStoragePo rows, offering primary-key reads and writes
 * plus a lookup for a list of ids.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UmStoragePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("umStoragePoMapper")
public interface UmStoragePoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UmStoragePo record);

    int insertSelective(UmStoragePo record);

    UmStoragePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UmStoragePo record);

    int updateByPrimaryKey(UmStoragePo record);

    /**
     * The Java name umIds is bound as ids, which is the name the SQL must iterate.
     */
    List<UmStoragePo> findUmSoragePoByIds(@Param("ids")List<Integer> umIds);
}
