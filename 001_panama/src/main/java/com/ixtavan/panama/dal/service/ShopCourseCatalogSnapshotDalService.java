/*
 * Declares access to ShopCourseCatalogSnapshotPo records: lookups by primary key, shop id, shop
 * plus catalog id or an id set, single and batch writes, and deletes by one id or an id list.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ShopCourseCatalogSnapshotPo;

import java.util.List;
import java.util.Set;

public interface ShopCourseCatalogSnapshotDalService {
	
	List<ShopCourseCatalogSnapshotPo> listShopCourseCatalogPoByShopId(Integer shopId);
	
	void insertSelective(ShopCourseCatalogSnapshotPo shopCourseCatalogSnapshotPo);
	
	void batchUpdate(List<ShopCourseCatalogSnapshotPo> snapshotPos);

	ShopCourseCatalogSnapshotPo selectByPrimaryKey(Integer id);

	void updateByPrimaryKey(ShopCourseCatalogSnapshotPo shopCourseCatalogSnapshotPo);

	void deleteByPrimaryKey(Integer id);

	List<ShopCourseCatalogSnapshotPo> listShopCourseCatalogPoByShopIdAndCatalogId(Integer shopId,
			Integer catalogId);

	/**
	 * Takes a Set, so duplicate catalog ids are collapsed before the call.
	 */
	List<ShopCourseCatalogSnapshotPo> selectCatalogByIds(Set<Integer> allCatalogIds);

	void batchDelete(List<Integer> shopCatalogIds);
	

}
