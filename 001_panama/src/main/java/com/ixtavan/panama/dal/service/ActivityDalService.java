package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ActivityIntroductionPo;
import com.ixtavan.panama.dal.po.LiudanActivityPo;
import com.ixtavan.panama.dal.po.LiudanDataPo;
import com.ixtavan.panama.dal.po.LiudanSetPo;

import java.util.Date;
import java.util.List;

public interface ActivityDalService {

    LiudanActivityPo getActivityBaseById(Integer id);

    void insertActivity(LiudanActivityPo liudanActivityPo);

    void updateActivityBase(LiudanActivityPo liudanActivityPo);

    LiudanSetPo getActivitySetById(Integer activityId);

    void updateActivitySet(LiudanSetPo liudanSetPo);

    void insertLiudanSet(LiudanSetPo liudanSetPo);

    ActivityIntroductionPo getActivityIntroductionById(String activityId);

    void updateActivityIntroduction(ActivityIntroductionPo activityIntroductionPo);

    void insertActivityIntroductionPo(ActivityIntroductionPo activityIntroductionPo);

    LiudanDataPo getLiudanDataByUk(Integer activityId, String openId);

    void insertActivityData(LiudanDataPo liudanDataPo);

    List<LiudanActivityPo> findEffectActivityList(Integer orgId, Integer page, Integer size, Boolean simple);

    List<LiudanActivityPo> findNewEffectiveActivityList(Integer agentId, Date date);

    Integer countEffectActivity(Integer orgId, Boolean simple);

    List<LiudanActivityPo> findPendingActivityList(Integer orgId, Integer page, Integer size);

    Integer countPendingActivity(Integer orgId);

    Integer countEnterNumber(Integer id);

    List<LiudanDataPo> findActivityUserList(Integer activityId, Integer page, Integer size, Integer pageSize);

    List<LiudanDataPo> findLiudanActivityData(Integer activityId, Integer originId, Integer ownerId, Integer page, Integer size,
            Integer pageSize);

    Integer countLiudanActivityData(Integer activityId, Integer originId, Integer ownerId, Integer pageSize);

    Integer countActivityData(Integer activityId, Integer ownerId);
}
