/*
 * Reads shop course, catalog and shop records by delegating each call to one of three injected
 * mappers: course rows, catalog rows or agent-shop rows. Most methods check their input first. A
 * null id or an empty id collection returns null or an empty list without touching a mapper. Any
 * exception a mapper throws is logged with the arguments and rethrown wrapped in DalException, so
 * callers handle one exception type. The only state is the container-set mappers and a static Gson
 * used to render id lists in log text.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentShopPoMapper;
import com.ixtavan.panama.dal.ad.mapper.ShopCourseCatalogPoMapper;
import com.ixtavan.panama.dal.ad.mapper.ShopCoursePoMapper;
import com.ixtavan.panama.dal.po.AgentShopPo;
import com.ixtavan.panama.dal.po.ShopCourseCatalogPo;
import com.ixtavan.panama.dal.po.ShopCoursePo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ShopCourseDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "shopCourseDalService", so injection by that name resolves to
 * this class.
 */
@Service("shopCourseDalService")
public class ShopCourseDalServiceImpl implements ShopCourseDalService {

    private static final Logger log = LoggerFactory.getLogger(ShopCourseDalServiceImpl.class);

    /**
     * Each mapper is injected by bean name once by the container and only read afterwards.
     */
    @Resource(name = "shopCoursePoMapper")
    private ShopCoursePoMapper shopCoursePoMapper;
    @Resource(name = "shopCourseCatalogPoMapper")
    private ShopCourseCatalogPoMapper shopCourseCatalogPoMapper;
    @Resource(name = "agentShopPoMapper")
    private AgentShopPoMapper agentShopPoMapper;
    /**
     * Used only to turn id lists into log text; Gson instances are thread-safe, so one static
     * instance serves every call.
     */
    private static final Gson json = new Gson();

    @Override
    public List<ShopCoursePo> findShopSelectedCoursesByShopIdAndCatalogId(Integer shopId, Integer catalogId) {
        try {
            return shopCoursePoMapper.findShopSelectedCoursesByShopIdAndCatalogId(shopId, catalogId);
        } catch (Exception e) {
            log.error("[ShopCourseDalService] [findShopSelectedCourseNumbersByShopIdAndCatalogId] [encounter error, shopId:"
                    + shopId + ", catalogId:" + catalogId + "," + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<ShopCourseCatalogPo> findShopCatalogsByIds(Set<Integer> catalogIds) {
        // Commons CollectionUtils.isEmpty is true for null and for an empty set, so catalogIds =
        // {} returns an immutable [] and issues no query.
        if(CollectionUtils.isEmpty(catalogIds)){
            return Collections.emptyList();
        }

        try {
            return shopCourseCatalogPoMapper.findShopCatalogsByIds(catalogIds);
        } catch (Exception e) {
            log.error("[ShopCourseDalService] [findShopCatalogsByIds] [encounter error," + e);
            throw new DalException(e);
        }
    }

    @Override
    public ShopCourseCatalogPo selectByPrimaryKey(Integer catalogId) {
        // A null key returns null without a query.
        if(catalogId == null){
            return null;
        }

        try {
            return shopCourseCatalogPoMapper.selectByPrimaryKey(catalogId);
        } catch (Exception e) {
            log.error("[ShopCourseDalService] [findShopCatalogsByIds] [encounter error," + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<ShopCourseCatalogPo> getAllCategoriesByShopId(Integer shopId) {
        if(null == shopId){
            // A null shopId yields an empty list rather than null, so callers can iterate the
            // result without a null check.
            return Collections.EMPTY_LIST;
        }
        try{
            return shopCourseCatalogPoMapper.getShopCourseCatalogPoByShopId(shopId);
        }catch(Exception ex){
            // The exception is the argument after the last placeholder, so SLF4J prints its stack
            // trace along with the shopId.
            log.error("encout error, shopId:{}", shopId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public AgentShopPo getShopInfoByShopId(Integer shopId) {
        // A null shopId returns null without a query.
        if(null == shopId){
            return null;
        }
        try{
            // The shop id is used directly as the agent-shop table's primary key.
            return agentShopPoMapper.selectByPrimaryKey(shopId);
        }catch(Exception ex){
            log.error("encount error, shopId:{}", shopId);
            throw new DalException(ex);
        }
    }

    @Override
    public List<ShopCoursePo> listShopCourseByCategoryIdList(List<Integer> categoryIds) {
        // The mapper is only reached with at least one id; null or [] returns an empty list.
        if(CollectionUtils.isEmpty(categoryIds)){
            return Collections.emptyList();
        }
        try{
            return shopCoursePoMapper.getShopCourseListByCatalogIds(categoryIds);
        }catch(Exception ex){
            // The ids are rendered as a JSON array, e.g. [3,7], for the log line.
            log.error("encount error, categoryIdList:{}", json.toJson(categoryIds));
            throw new DalException(ex);
        }
    }

}
