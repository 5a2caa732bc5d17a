/*
 * Stores and reads bindings between agents and WeChat accounts. Bindings are saved as
 * insert-or-update by primary key, and read by one agent, by a list of agents or by mobile. A
 * second mapper holds agent-to-open-id relations for a third-party authorizer app.
 * findWechatAgentBindInfoForThirdListByAgentId reads those relations for an app id and reshapes
 * them into WechatAgentBindPo objects, so callers receive the same type from both sources. Each
 * public method logs the method name and input on failure and rethrows as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.panama.dal.ad.mapper.AgentAuthorizerOpenIdRelMapper;
import com.ixtavan.panama.dal.ad.mapper.WechatAgentBindMapper;
import com.ixtavan.panama.dal.po.AgentAuthorizerOpenIdRelPo;
import com.ixtavan.panama.dal.po.WechatAgentBindPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.WechatAgentBindDalService;
import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("wechatAgentBindDalService")
public class WechatAgentBindDalServiceImpl implements WechatAgentBindDalService {
    
    private static final Logger log = LoggerFactory.getLogger(WechatAgentBindDalServiceImpl.class);

    @Resource(name = "wechatAgentBindMapper")
    private WechatAgentBindMapper wechatAgentBindMapper;
    /**
     * Read only by the third-party lookup, which filters it by app id and agent ids.
     */
    @Resource(name = "agentAuthorizerOpenIdRelMapper")
    private AgentAuthorizerOpenIdRelMapper agentAuthorizerOpenIdRelMapper;
    
    /**
     * A non-null id updates that row, and a null id inserts a new one. The record must not be
     * null, because its id is read first.
     */
    @Override
    public void saveOrUpdateWechatAgentBindInfo(WechatAgentBindPo wechatAgentBindPo) {
        try{
            if(wechatAgentBindPo.getId() != null){
                // 有主键id更新
                wechatAgentBindMapper.updateByPrimaryKeySelective(wechatAgentBindPo);
            }else{
                // 无主键id插入
                wechatAgentBindMapper.insertSelective(wechatAgentBindPo);
            }
        }catch (Exception ex){
            log.error("[WechatAgentBindDalService] [saveOrUpdateWechatAgentBindInfo] [ecounter error, request:" + JSON.toJSONString(wechatAgentBindPo) + "]");
            throw new DalException(ex);
        }
    }

    /**
     * agentId is a primitive int, so there is no null case. The mapper's list is returned as is.
     */
    @Override
    public List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentId(int agentId) {
        try{
            return wechatAgentBindMapper.findWechatAgentBindInfoListByAgentId(agentId);
        }catch (Exception ex){
            log.error("[WechatAgentBindDalService] [findWechatAgentBindInfoListByAgentId] [ecounter error, agentId:" + agentId + "]");
            throw new DalException(ex);
        }
    }


    /**
     * A null or empty list returns a new mutable list without touching the database.
     */
    @Override
    public List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentIdList(List<Integer> agentIdList) {
        try{
            if(CollectionUtils.isEmpty(agentIdList)){
                return Lists.newArrayList();
            }
            return wechatAgentBindMapper.findWechatAgentBindInfoListByAgentIdList(agentIdList);

        }catch (Exception ex){
            log.error("[WechatAgentBindDalService] [findWechatAgentBindInfoListByAgentId] [ecounter error, agentIdList:" + JSON.toJSONString(agentIdList) + "]");
            throw new DalException(ex);
        }
    }

    /**
     * Example: agents [5, 6] under app id A, with relations (5, o1) and (6, o2), yield two
     * objects: agentId 5 with unionId o1, and agentId 6 with unionId o2. Every other field stays
     * unset. Agents with no relation contribute nothing.
     */
    @Override
    public List<WechatAgentBindPo> findWechatAgentBindInfoForThirdListByAgentId(List<Integer> agentIdList,String appId) {
        try{
            // Both early exits return this same fresh list, so callers always get a mutable list,
            // possibly empty.
            List<WechatAgentBindPo> wechatBinds = Lists.newArrayList();
            if(CollectionUtils.isEmpty(agentIdList)){//如果AgentIdList为空直接返回
               return wechatBinds;
            }
            // 根据agentId获取第三方公众号绑定信息
            List<AgentAuthorizerOpenIdRelPo> agentAuthorizerOpenIdRelPoList = agentAuthorizerOpenIdRelMapper.findAgentAuthorizerOpenIdRelPoByAgentIdAndAppId(appId,agentIdList);
            if(CollectionUtils.isEmpty(agentAuthorizerOpenIdRelPoList)){//第三方公众号信息为空直接返回
                return wechatBinds;
            }
            // 按照WechatAgentBindPo的格式构造返回数据, openId放入unionId
            for(AgentAuthorizerOpenIdRelPo agentAuthorizerOpenIdRelPo:agentAuthorizerOpenIdRelPoList){
                WechatAgentBindPo wechatBind = new WechatAgentBindPo();
                wechatBind.setAgentId(agentAuthorizerOpenIdRelPo.getAgentId());
                // The relation's open id is placed in the unionId field, so code reading unionId
                // from this result gets the app-specific open id.
                wechatBind.setUnionId(agentAuthorizerOpenIdRelPo.getOpenId());
                wechatBinds.add(wechatBind);
            }
            return wechatBinds;
        }catch (Exception ex){
            log.error("[WechatAgentBindDalService] [findWechatAgentBindInfoListByAgentId] [ecounter error, agentIdList:" + JSON.toJSONString(agentIdList) + "]");
            throw new DalException(ex);
        }
    }

    /**
     * mobile is passed to the mapper as given, with no null or format check.
     */
    @Override
    public WechatAgentBindPo getByMobile(String mobile) {
        try{
            return wechatAgentBindMapper.getByMobile(mobile);
        }catch (Exception ex){
            log.error("[WechatAgentBindDalService] [getWechatAgentBindInfoByAgentId] [ecounter error, mobile:" + mobile + "]");
            throw new DalException(ex);
        }
    }
}
