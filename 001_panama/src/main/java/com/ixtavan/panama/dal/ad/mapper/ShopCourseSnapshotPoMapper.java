/*
 * Maps shop course snapshot rows to ShopCourseSnapshotPo through MyBatis statements named after
 * each method, and its @Component annotation gives the name "shopCourseSnapshotMapper". Several
 * methods share names and parameters with ShopCoursePoMapper, but every batch method here returns
 * an int count, whereas several there return void.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ShopCourseSnapshotPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("shopCourseSnapshotMapper")
public interface ShopCourseSnapshotPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ShopCourseSnapshotPo record);

    int insertSelective(ShopCourseSnapshotPo record);

    ShopCourseSnapshotPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ShopCourseSnapshotPo record);

    int updateByPrimaryKey(ShopCourseSnapshotPo record);

    List<ShopCourseSnapshotPo> listShopCourseByCatalogIds(@Param("catalogIdList") List<Integer> catalogIdList);

    int deleteBatchByNumberList(@Param ("numberList")  List<Long> numberList);

    int deleteByCatalogId(@Param("catalogId") Integer catalogId);

    List<ShopCourseSnapshotPo> findShopSelectedCoursesByShopIdAndCatalogId(@Param("shopId") Integer shopId,
                                                                           @Param("catalogId") Integer catalogId);

    List<ShopCourseSnapshotPo> listShopCourseByCatalogId(@Param("catalogId") Integer catalogId);

    int batchUpdate(@Param("courseList") List<ShopCourseSnapshotPo> courseList);

    int insertBatchSelective(@Param("courseList") List<ShopCourseSnapshotPo> courseList);


    int deleteBatchByPrimaryKey(@Param("courseIdList") List<Integer> courseIdList);

    /**
     * The Java parameter numberDeleteList is bound as numberList, so the SQL must use that name.
     * The two lists arrive as separate collections, not as pairs.
     */
    int deleteBatchByCatalogIdsAndNumberList(@Param("catalogIdList") List<Integer> catalogIdList,
                                             @Param("numberList") List<Long> numberDeleteList);

}
