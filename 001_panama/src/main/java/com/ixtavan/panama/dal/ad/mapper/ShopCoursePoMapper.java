/*
 * Maps shop course rows to ShopCoursePo through MyBatis statements named after each method, and
 * its @Component annotation gives the name "shopCoursePoMapper". Besides single-row reads and
 * writes by primary key, it offers lookups and deletes by catalog id and batch writes over lists.
 * One query over a list of catalog ids returns ShopCourseCatalogStatPo objects rather than course
 * rows.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ShopCourseCatalogStatPo;
import com.ixtavan.panama.dal.po.ShopCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("shopCoursePoMapper")
public interface ShopCoursePoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ShopCoursePo record);
    
    int insertSelective(ShopCoursePo record);

    ShopCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ShopCoursePo record);

    int updateByPrimaryKey(ShopCoursePo record);

    List<ShopCoursePo> findShopSelectedCoursesByShopIdAndCatalogId(@Param("shopId") Integer shopId,
                                                                   @Param("catalogId") Integer catalogId);

    int countTheNumberCourseOfByCatalogId(@Param("catalogId") Integer catalogId);

    List<ShopCoursePo> getShopCoursePoByCatalogId(@Param("catalogId") Integer catalogId);

    /**
     * The capital B is part of the statement id, so the mapped SQL must be named BatchUpdate
     * exactly.
     */
    int BatchUpdate(@Param("list") List<ShopCoursePo> list);

    int deleteByCatalogId(@Param("catalogId") Integer catalogId);

    List<ShopCourseCatalogStatPo> getShopCoursePoByCatalogIdList(@Param("catalogIds") List<Integer> catalogIds);

    /**
     * Primitive int return: if the statement yields no value, MyBatis raises a BindingException
     * rather than returning 0.
     */
    int findTheMaxSortNumberCourseOfCatalog(@Param("catalogId") Integer catalogId);

    List<ShopCoursePo> getShopCourseListByCatalogIds(@Param("catalogIds") List<Integer> catalogIds);

    /**
     * Returns void, so callers cannot learn how many rows were affected.
     */
    void deleteByNumberList(@Param ("numberList")  List<Long> numberList);

    void insertBatchSelective(@Param("courseList") List<ShopCoursePo> courseList);

    void deleteBatchByPrimaryKey(@Param ("ids") List<Integer> ids);
}
