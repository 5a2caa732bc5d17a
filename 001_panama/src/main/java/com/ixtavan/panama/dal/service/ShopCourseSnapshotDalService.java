/*
 * Declares access to ShopCourseSnapshotPo rows, addressed by catalog id, shop plus catalog,
 * Integer primary key or Long course number, with batch insert and update and several delete
 * forms.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ShopCourseSnapshotPo;

import java.util.List;

public interface ShopCourseSnapshotDalService {
	
	List<ShopCourseSnapshotPo> listShopCourseByCatalogIds(List<Integer> catalogIds);
	
	void deleteBatchByNumberList(List<Long> numberList);
	
	void deleteByCatalogId(Integer catalogId);
	
	List<ShopCourseSnapshotPo> findShopSelectedCoursesByShopIdAndCatalogId(
			Integer shopId, Integer catalogId);

	List<ShopCourseSnapshotPo> listShopCoursePoByCatalogId(Integer catalogId);

	void batchUpdate(List<ShopCourseSnapshotPo> courseSnapshotPos);

	void deleteByPrimaryKey(Integer id);

	void insertBatchSelective(List<ShopCourseSnapshotPo> shopCourseSnapshotPos);

	void deleteBatchByPrimaryKey(List<Integer> courseIdList);

	/**
	 * Course numbers are Long while catalog and row ids are Integer, so the two lists can't be
	 * swapped.
	 */
	void deleteBatchByCatalogIdsAndNumberList(List<Integer> shopCatalogIds, List<Long> numbers);
	

}
