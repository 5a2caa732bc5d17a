/*
 * Reads, batch-inserts, batch-updates and deletes shop course snapshot rows through one injected
 * mapper. Each method first checks its input. A null id or a null or empty list returns an empty
 * list for reads and does nothing for writes, and no mapper call is made. Otherwise the method
 * makes exactly one mapper call. On any exception it logs the arguments, with lists as JSON and
 * the stack trace, and rethrows as DalException. Write methods return void, so a caller cannot
 * tell a skipped call from one that ran.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ShopCourseSnapshotPoMapper;
import com.ixtavan.panama.dal.po.ShopCourseSnapshotPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ShopCourseSnapshotDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as "shopCourseSnapshotDalService" for name-based injection.
 */
@Service(value = "shopCourseSnapshotDalService")
public class ShopCourseSnapshotDalServiceImpl implements ShopCourseSnapshotDalService {

    private static final Logger log = LoggerFactory.getLogger(ShopCourseSnapshotDalServiceImpl.class);

    /**
     * The bean name "shopCourseSnapshotMapper" differs from the usual type-derived name, so it
     * must match the mapper's registered name exactly or injection fails at startup.
     */
    @Resource(name = "shopCourseSnapshotMapper")
    private ShopCourseSnapshotPoMapper shopCourseSnapshotMapper;
    /**
     * Serializes argument lists into error log text only.
     */
    private static final Gson json = new Gson();

    @Override
    public List<ShopCourseSnapshotPo> listShopCourseByCatalogIds(List<Integer> catalogIds) {
        // Spring's CollectionUtils.isEmpty treats null and [] alike, so both return an immutable
        // empty list without a query.
        if (CollectionUtils.isEmpty(catalogIds)) {
            return Collections.emptyList();
        }
        try {
            return shopCourseSnapshotMapper.listShopCourseByCatalogIds(catalogIds);
        } catch (Exception ex) {
            log.error("encount error, catalogIdList:{}", json.toJson(catalogIds), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteBatchByNumberList(List<Long> courseNumbers) {
        // An empty number list means there is nothing to delete, so the method returns before any
        // statement reaches the mapper.
        if (CollectionUtils.isEmpty(courseNumbers)) {
            return;
        }
        try {
            shopCourseSnapshotMapper.deleteBatchByNumberList(courseNumbers);
        } catch (Exception ex) {
            log.error("encount error, numberList:{}", json.toJson(courseNumbers), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteByCatalogId(Integer id) {
        // A null catalog id is silently a no-op rather than an error.
        if (null == id) {
            return;
        }
        try {
            shopCourseSnapshotMapper.deleteByCatalogId(id);
        } catch (Exception ex) {
            log.error("encount error, categoryId:{}", id, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<ShopCourseSnapshotPo> findShopSelectedCoursesByShopIdAndCatalogId(Integer shopId,
                                                                                  Integer catalogId) {
        // No guard: shopId and catalogId are forwarded even when null.
        try {
            return shopCourseSnapshotMapper.findShopSelectedCoursesByShopIdAndCatalogId(shopId, catalogId);
        } catch (Exception e) {
            log.error("encount error, shopId:{}, categoryId:{}", shopId, catalogId, e);
            throw new DalException(e);
        }
    }

    @Override
    public List<ShopCourseSnapshotPo> listShopCoursePoByCatalogId(Integer id) {
        // A null catalog id returns an empty list, keeping the result non-null for callers.
        if (null == id) {
            return Collections.emptyList();
        }
        try {
            return shopCourseSnapshotMapper.listShopCourseByCatalogId(id);
        } catch (Exception ex) {
            log.error("encount error, categoryId:{}", id, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void batchUpdate(List<ShopCourseSnapshotPo> courses) {
        // Nothing to update for a null or empty list; the mapper is not called.
        if (CollectionUtils.isEmpty(courses)) {
            return;
        }
        try {
            // The whole list is sent in a single mapper call. On failure the full list is logged
            // as JSON, so a large batch produces a large log line.
            shopCourseSnapshotMapper.batchUpdate(courses);
        } catch (Exception ex) {
            log.error("encount error, courses:{}", json.toJson(courses), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteByPrimaryKey(Integer id) {
        // A null primary key is ignored.
        if (null == id) {
            return;
        }
        try {
            shopCourseSnapshotMapper.deleteByPrimaryKey(id);
        } catch (Exception ex) {
            log.error("encount error, courseId:{}", id, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void insertBatchSelective(List<ShopCourseSnapshotPo> courses) {
        // A null or empty list inserts nothing and issues no statement.
        if (CollectionUtils.isEmpty(courses)) {
            return;
        }
        try {
            shopCourseSnapshotMapper.insertBatchSelective(courses);
        } catch (Exception ex) {
            log.error("encount error, courses:{}", json.toJson(courses), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteBatchByPrimaryKey(List<Integer> courseIdList) {
        if (CollectionUtils.isEmpty(courseIdList)) {
            return;
        }
        try {
            // All ids go to the mapper together in one call.
            shopCourseSnapshotMapper.deleteBatchByPrimaryKey(courseIdList);
        } catch (Exception ex) {
            log.error("encount error, courseIdList:{}", json.toJson(courseIdList), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteBatchByCatalogIdsAndNumberList(List<Integer> allCatalogIds, List<Long> courseNumberList) {
        // Both lists must be non-empty. For example, catalogs [5] with numbers [] returns here,
        // and the mapper is never called.
        if(CollectionUtils.isEmpty(allCatalogIds) || CollectionUtils.isEmpty(courseNumberList)){
            return;
        }
        try {
            shopCourseSnapshotMapper.deleteBatchByCatalogIdsAndNumberList(allCatalogIds, courseNumberList);
        } catch (Exception ex) {
            log.error("encount error, catalogIdList:{}, numberList:{}", json.toJson(allCatalogIds), json.toJson(courseNumberList), ex);
            throw new DalException(ex);
        }
    }

}
