/*
 * Declares the MyBatis mapper for shop course catalog snapshot rows, where each method runs the
 * mapped statement that has its name. The @Component annotation names it
 * "shopCourseCatalogSnapshotMapper", dropping the "Po" that the interface name carries, so lookup
 * by name must use the annotation value.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ShopCourseCatalogSnapshotPo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("shopCourseCatalogSnapshotMapper")
public interface ShopCourseCatalogSnapshotPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ShopCourseCatalogSnapshotPo record);

    int insertSelective(ShopCourseCatalogSnapshotPo record);

    ShopCourseCatalogSnapshotPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ShopCourseCatalogSnapshotPo record);

    int updateByPrimaryKey(ShopCourseCatalogSnapshotPo record);

    List<ShopCourseCatalogSnapshotPo> listShopCourseCatalogPoByShopId(@Param("shopId") Integer shopId);

    int batchUpdate(@Param("catalogList") List<ShopCourseCatalogSnapshotPo> catalogList);

    List<ShopCourseCatalogSnapshotPo> listShopCourseCatalogPoByShopIdAndCatalogId(@Param("shopId") Integer shopId,
                                                                          @Param("catalogId") Integer catalogId);

    /**
     * Takes a Set, so repeated catalog ids collapse into one before the SQL sees them, although
     * the statement still refers to the collection as catalogIdList.
     */
    List<ShopCourseCatalogSnapshotPo> listShopCourseCatalogPoByCatalogIdList(@Param("catalogIdList") Set<Integer> catalogIdList);

    Integer batchDeleteByPrimaryKey(@Param("catalogIdList") List<Integer> catalogIdList);
}
