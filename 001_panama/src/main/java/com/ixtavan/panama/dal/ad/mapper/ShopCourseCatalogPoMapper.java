/*
 * Declares MyBatis access to ShopCourseCatalogPo rows: key-based operations, reads by shop or id,
 * a batch update, a per-shop count, a read for a set of ids and a batch delete by id list.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ShopCourseCatalogPo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("shopCourseCatalogPoMapper")
public interface ShopCourseCatalogPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ShopCourseCatalogPo record);

    int insertSelective(ShopCourseCatalogPo record);

    ShopCourseCatalogPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ShopCourseCatalogPo record);

    int updateByPrimaryKey(ShopCourseCatalogPo record);
    /**
     * A single unannotated Integer is passed by MyBatis as the value itself.
     */
    List<ShopCourseCatalogPo> getShopCourseCatalogPoByShopId(Integer shopId);
    ShopCourseCatalogPo getShopCourseCatalogPoById(Integer id);
    /**
     * The whole list is bound as list and sent in one call, with one int returned for the batch.
     */
    int BatchUpdate(@Param("list")List<ShopCourseCatalogPo> catalogPos);
    int countTheNumberCatalogOfShopByShopId(@Param("shopId")Integer shopId);
    /**
     * Taking a Set means duplicate ids collapse before reaching SQL as ids.
     */
    List<ShopCourseCatalogPo> findShopCatalogsByIds(@Param("ids") Set<Integer> catalogIds);
    /**
     * The id list is bound as catalogIdList; one int comes back for the whole batch.
     */
    int batchDeleteByCatalogIdList(@Param("catalogIdList") List<Integer> catalogIdList);
}
