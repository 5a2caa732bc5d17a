/*
 * Wraps the mapper for shop course catalog snapshot rows behind a guard-then-delegate pattern.
 * Each method first checks its input; a null argument or an empty collection returns an empty
 * list, null or nothing, and the mapper is not called. Otherwise the method makes exactly one
 * mapper call and passes its result straight back. Any exception is logged with the input and
 * rethrown as a DalException. The only state is the injected mapper and a static Gson used to
 * render inputs for the log, so calls need no particular order.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ShopCourseCatalogSnapshotPoMapper;
import com.ixtavan.panama.dal.po.ShopCourseCatalogSnapshotPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ShopCourseCatalogSnapshotDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "shopCourseCatalogSnapshotDalService")
public class ShopCourseCatalogSnapshotDalServiceImpl implements ShopCourseCatalogSnapshotDalService {

    private static final Logger log = LoggerFactory.getLogger(ShopCourseCatalogSnapshotDalServiceImpl.class);

    @Resource(name = "shopCourseCatalogSnapshotMapper")
    private ShopCourseCatalogSnapshotPoMapper shopCourseCatalogSnapshotMapper;
    /**
     * Static and shared by all calls; Gson instances are thread-safe, so concurrent requests can
     * use one instance for log serialization.
     */
    private static final Gson json = new Gson();

    @Override
    public List<ShopCourseCatalogSnapshotPo> listShopCourseCatalogPoByShopId(Integer shopId) {
        if (null == shopId) {
            // An empty list rather than null, so callers can iterate the result without a null
            // check.
            return Collections.emptyList();
        }
        try {
            return shopCourseCatalogSnapshotMapper.listShopCourseCatalogPoByShopId(shopId);
        } catch (Exception ex) {
            log.error("encout error, shopId:{}", shopId, ex);
            // The original exception is kept as the cause, so callers catch one DalException type
            // whatever the mapper threw.
            throw new DalException(ex);
        }
    }

    @Override
    public void insertSelective(ShopCourseCatalogSnapshotPo catalog) {
        if (catalog == null) {
            // A null catalog is ignored: nothing is inserted and no exception is raised.
            return;
        }
        try {
            shopCourseCatalogSnapshotMapper.insertSelective(catalog);
        } catch (Exception ex) {
            // The whole PO is serialized, so the log shows every field value that was sent to the
            // insert.
            log.error("encount error, catalogPo:{}", json.toJson(catalog), ex);
            throw new DalException(ex);
        }

    }

    @Override
    public void batchUpdate(List<ShopCourseCatalogSnapshotPo> categories) {
        // Commons CollectionUtils.isEmpty is true for both null and a zero-size list, so neither
        // reaches the mapper.
        if (CollectionUtils.isEmpty(categories)) {
            return;
        }
        try {
            shopCourseCatalogSnapshotMapper.batchUpdate(categories);
        } catch (Exception ex) {
            log.error("encount error, catalogPos:{}", json.toJson(categories), ex);
            throw new DalException(ex);
        }

    }

    @Override
    public ShopCourseCatalogSnapshotPo selectByPrimaryKey(Integer id) {
        if (null == id) {
            // Returns null without querying.
            return null;
        }
        try {
            return shopCourseCatalogSnapshotMapper.selectByPrimaryKey(id);
        } catch (Exception ex) {
            log.error("encount error, categoryId:{}", id, ex);
            throw new DalException(ex);
        }

    }

    @Override
    public void updateByPrimaryKey(ShopCourseCatalogSnapshotPo catalog) {
        if (null == catalog) {
            return;
        }
        try {
            // Delegates to the mapper's updateByPrimaryKeySelective.
            shopCourseCatalogSnapshotMapper.updateByPrimaryKeySelective(catalog);
        } catch (Exception ex) {
            log.error("encount error, catalogPo:{}", json.toJson(catalog), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteByPrimaryKey(Integer id) {
        if (null == id) {
            return;
        }
        try {
            shopCourseCatalogSnapshotMapper.deleteByPrimaryKey(id);
        } catch (Exception ex) {
            log.error("encount error, categoryId:{}", id, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<ShopCourseCatalogSnapshotPo> listShopCourseCatalogPoByShopIdAndCatalogId(Integer shopId,
                                                                                         Integer catalogId) {
        // Only shopId is guarded; a null catalogId still goes to the mapper, and the mapper's
        // query decides what it means.
        if (shopId == null) {
            return Collections.emptyList();
        }
        try {
            return shopCourseCatalogSnapshotMapper.listShopCourseCatalogPoByShopIdAndCatalogId(shopId, catalogId);
        } catch (Exception ex) {
            log.error("encount error, shopId:{}, catalogId:{}", shopId, catalogId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<ShopCourseCatalogSnapshotPo> selectCatalogByIds(Set<Integer> allCatalogIds) {
        // A null or empty id set returns an empty list before any mapper call.
        if(CollectionUtils.isEmpty(allCatalogIds)){
            return Collections.emptyList();
        }
        try{
            return shopCourseCatalogSnapshotMapper.listShopCourseCatalogPoByCatalogIdList(allCatalogIds);
        }catch (Exception ex){
            // The Set is logged as a JSON array; ids 3 and 7 appear as [3,7] or [7,3], depending
            // on the Set's iteration order.
            log.error("encount error, catalogIds:{}", json.toJson(allCatalogIds), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void batchDelete(List<Integer> oldCatalogIdList) {
        // An empty or null id list means no rows are deleted and no call is made.
        if(CollectionUtils.isEmpty(oldCatalogIdList)){
            return;
        }
        try{
            shopCourseCatalogSnapshotMapper.batchDeleteByPrimaryKey(oldCatalogIdList);
        }catch (Exception ex){
            log.error("encount error, catalogIds:{}", json.toJson(oldCatalogIdList), ex);
            throw new DalException(ex);
        }
    }
}
