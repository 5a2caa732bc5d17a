/*
 * Reads and writes activity records, activity settings, per-activity data rows and activity
 * introductions by forwarding each call to one of three mappers or to the introduction DAO, adding
 * only error logging. Most mapper calls sit in a wrapper that logs the failure under the method's
 * tag and rethrows the same exception, so handling stays with the caller. The introduction methods
 * and the unique-key lookup skip that wrapper, so their failures pass up without a log line. Only
 * the settings insert declares its own transaction; the other methods run in whatever transaction
 * the caller already holds, if any.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.LiudanActivityMapper;
import com.ixtavan.panama.dal.ad.mapper.LiudanDataMapper;
import com.ixtavan.panama.dal.ad.mapper.LiudanSetMapper;
import com.ixtavan.panama.dal.po.ActivityIntroductionPo;
import com.ixtavan.panama.dal.po.LiudanActivityPo;
import com.ixtavan.panama.dal.po.LiudanDataPo;
import com.ixtavan.panama.dal.po.LiudanSetPo;
import com.ixtavan.panama.dal.service.ActivityDalService;
import com.ixtavan.panama.dal.service.ActivityIntroductionDao;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.utils.BusinessException;
import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 活动数据库操作dal接口实现类
 *
 */

@Component("activityDalService")
public class ActivityDalServiceImpl implements ActivityDalService {
    
    private static final Logger log = LoggerFactory.getLogger(ActivityDalServiceImpl.class);
    
    @Resource(name = "liudanDataMapper")
    private LiudanDataMapper liudanDataMapper;
    
    @Resource(name = "liudanActivityMapper")
    private LiudanActivityMapper liudanActivityMapper;
    
    @Resource(name = "liudanSetMapper")
    private LiudanSetMapper liudanSetMapper;
    
    @Resource(name="activityIntroductionDao")
    private ActivityIntroductionDao activityIntroductionDao;
    
    /**
     * Gson keeps no per-call state, so one instance can serve concurrent calls on this singleton
     * component; here it only renders parameters into error log lines.
     */
    private Gson json = new Gson();

    @Override
    public LiudanActivityPo getActivityBaseById(Integer id) {
        try {
            return liudanActivityMapper.selectByPrimaryKey(id);
        } catch (Exception ex) {
            // An Integer id is written as its bare number, so id 42 logs "params : 42", and a null
            // id logs "null".
            log.error("[ActivityDalServiceImpl] [getActivityBaseById] [encounter error] params : " + json.toJson(id));
            // Rethrowing the caught Exception needs no throws clause because the try block can
            // only raise unchecked exceptions; callers get the mapper's original failure.
            throw ex;
        }
    }

    @Override
    public void insertActivity(LiudanActivityPo po) {
        try {
            liudanActivityMapper.insertSelective(po);
        } catch (Exception ex) {
            // The whole record is serialized, so every populated field of the failed insert shows
            // up in the log.
            log.error("[ActivityDalServiceImpl] [insertActivity] [encounter error] params : " + json.toJson(po));
            throw ex;
        }
    }

    @Override
    public void updateActivityBase(LiudanActivityPo record) {
        try {
            // The record must carry its primary key, since the update finds its row by that key.
            liudanActivityMapper.updateByPrimaryKeySelective(record);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [updateActivityBase] [encounter error] params : " + json.toJson(record));
            throw ex;
        }
    }

    @Override
    public LiudanSetPo getActivitySetById(Integer id) {
        try {
            return liudanSetMapper.selectByPrimaryKey(id);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [getActivitySetById] [encounter error] params : " + json.toJson(id));
            throw ex;
        }
    }

    @Override
    public void updateActivitySet(LiudanSetPo record) {
        try {
            liudanSetMapper.updateByPrimaryKeySelective(record);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [updateActivitySet] [encounter error] params : " + json.toJson(record));
            throw ex;
        }
    }

    /**
     * Listing Exception in rollbackFor makes checked exceptions roll back too, not only runtime
     * ones. REQUIRED joins a transaction the caller already has open or starts a new one. The
     * annotation only takes effect when the call goes through the Spring proxy, not when another
     * method of this class calls it directly.
     */
    @Transactional(rollbackFor = {BusinessException.class, DalException.class, Exception.class}, propagation = Propagation.REQUIRED)
    @Override
    public void insertLiudanSet(LiudanSetPo record) {
        try {
            liudanSetMapper.insertSelective(record);
            
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [updateActivitySet] [encounter error] params : " + json.toJson(record));
            // The rethrow is what lets the transaction roll back; swallowing the exception here
            // would let it commit.
            throw ex;
        }
    }


    /**
     * The introduction calls go to a separate DAO and have no logging wrapper, so a failure
     * reaches the caller unlogged.
     */
    @Override
    public ActivityIntroductionPo getActivityIntroductionById(String activityIntroductionId) {
        // The DAO lookup takes a criteria map rather than a bare id, so the string id goes in
        // under the key "id".
        Map<String, Object> params = Maps.newHashMap();
        params.put("id", activityIntroductionId);
        return activityIntroductionDao.findOne(params);
    }

    @Override
    public void updateActivityIntroduction(ActivityIntroductionPo po) {
        activityIntroductionDao.update(po);
    }

    @Override
    public void insertActivityIntroductionPo(ActivityIntroductionPo po) {
      activityIntroductionDao.insert(po);
        
    }

    @Override
    public LiudanDataPo getLiudanDataByUk(Integer activityId, String mobile) {
        // Looks up one row by activity id and mobile together; unlike its neighbours it neither
        // catches nor logs.
        return liudanDataMapper.getPoByUk(activityId, mobile);
    }

    @Override
    public void insertActivityData(LiudanDataPo liudanDataPo) {
        try {
            liudanDataMapper.insertSelective(liudanDataPo);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [insertActivityData] [encounter error]");
            throw ex;
        }
    }

    @Override
    public List<LiudanActivityPo> findEffectActivityList(Integer topAgentId, Integer begin, Integer size, Boolean effect) {
        try {
            // The paging values and the effect flag go to the query unchanged, and a null Boolean
            // is forwarded as null.
            return liudanActivityMapper.findEffectActivityList(topAgentId, begin, size, effect);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [findEffectActivityList] [encounter error]");
            throw ex;
        }
    }
    
    @Override
    public List<LiudanActivityPo> findNewEffectiveActivityList(Integer agentId, Date beginTime) {
        try {
            // Filters by agent and a start time, both handed straight to the mapper.
            return liudanActivityMapper.findNewEffectiveActivityList(agentId, beginTime);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [findNewEffectiveActivityList] [encounter error]");
            throw ex;
        }
    }

    @Override
    public Integer countEffectActivity(Integer topAgentId, Boolean effect) {
        try {
            // Takes the same topAgentId and effect filters as findEffectActivityList, but no begin
            // or size.
            return liudanActivityMapper.countEffectActivity(topAgentId, effect);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [countEffectActivity] [encounter error]");
            throw ex;
        }
    }

    @Override
    public List<LiudanActivityPo> findPendingActivityList(Integer topAgentId, Integer begin, Integer size) {
        try {
            return liudanActivityMapper.findPendingActivityList(topAgentId, begin, size);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [findPendingActivityList] [encounter error]");
            throw ex;
        }
    }

    @Override
    public Integer countPendingActivity(Integer topAgentId) {
        try {
            // Counterpart of findPendingActivityList, with the same topAgentId and no paging
            // arguments.
            return liudanActivityMapper.countPendingActivity(topAgentId);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [countPendingActivity] [encounter error]");
            throw ex;
        }
    }

    @Override
    public Integer countEnterNumber(Integer activityId) {
        try {
            // The single activity id is forwarded to the mapper's countEnterNumberByIds query.
            return liudanDataMapper.countEnterNumberByIds(activityId);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [countEnterNumber] [encounter error]");
            throw ex;
        }
    }

    @Override
    public List<LiudanDataPo> findActivityUserList(Integer activityId, Integer agentId, Integer begin, Integer size) {
        try {
            return liudanDataMapper.findActivityUserList(activityId, agentId, begin, size);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [countEnterNumber] [encounter error]");
            throw ex;
        }
    }

    @Override
    public List<LiudanDataPo> findLiudanActivityData(Integer activityId, Integer agentId, Integer topAgentId, Integer belongTimeType, Integer begin, Integer size) {
        try {
            // Adds topAgentId and belongTimeType to the activity and agent filters; all six
            // arguments are forwarded in the same order.
            return liudanDataMapper.findLiudanActivityData(activityId, agentId, topAgentId, belongTimeType, begin, size);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [countEnterNumber] [encounter error]");
            throw ex;
        }
    }

    @Override
    public Integer countActivityData(Integer activityId, Integer agentId) {
        try {
            return liudanDataMapper.countActivityData(activityId, agentId);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [countEnterNumber] [encounter error]");
            throw ex;
        }
    }

    @Override
    public Integer countLiudanActivityData(Integer activityId, Integer agentId, Integer topAgentId, Integer belongTimeType) {
        try {
            // Uses the same four filters as findLiudanActivityData, without begin and size.
            return liudanDataMapper.countLiudanActivityData(activityId, agentId, topAgentId, belongTimeType);
        } catch (Exception ex) {
            log.error("[ActivityDalServiceImpl] [countLiudanActivityData] [encounter error]");
            throw ex;
        }
    }
}
