/*
 * Mapper named "studentOrderInfoMapper" for StudentOrderInfoPo rows keyed by Long, plus a query
 * filtered by a list of student ids and one agent id that returns Integer values.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.StudentOrderInfoPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("studentOrderInfoMapper")
public interface StudentOrderInfoMapper {
    /**
     * The key is Long, so a literal must be written as 5L. deleteByPrimaryKey(5) does not compile,
     * since int does not box to Long.
     */
    int deleteByPrimaryKey(Long id);

    int insert(StudentOrderInfoPo record);

    int insertSelective(StudentOrderInfoPo record);

    StudentOrderInfoPo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(StudentOrderInfoPo record);

    int updateByPrimaryKey(StudentOrderInfoPo record);

    List<Integer> findBuyCourserByAgent(@Param("studentIds") List<Integer> studentIds, @Param("agentId") Integer agentId);
}
