/*
 * Declares only lookups: ShopCoursePo by shop and catalog or by a category id list,
 * ShopCourseCatalogPo by id, id set or shop, and AgentShopPo by shop id.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentShopPo;
import com.ixtavan.panama.dal.po.ShopCourseCatalogPo;
import com.ixtavan.panama.dal.po.ShopCoursePo;

import java.util.List;
import java.util.Set;

public interface ShopCourseDalService {
	
	List<ShopCoursePo> findShopSelectedCoursesByShopIdAndCatalogId(
			Integer shopId, Integer catalogId);

	/**
	 * Takes a Set, so each catalog id is passed at most once.
	 */
	List<ShopCourseCatalogPo> findShopCatalogsByIds(Set<Integer> catalogIds);

	ShopCourseCatalogPo selectByPrimaryKey(Integer catalogId);

	List<ShopCourseCatalogPo> getAllCategoriesByShopId(Integer shopId);

	AgentShopPo getShopInfoByShopId(Integer shopId);

	List<ShopCoursePo> listShopCourseByCategoryIdList(List<Integer> shopCategoryIdList);

}
