/*
 * Declares storage for activity data. Each activity has a base record, a set record and an
 * introduction, each with its own get, insert and update. Per-mobile data rows are read by
 * activity id plus mobile and inserted one at a time. The effect, pending and Liudan data finders
 * take a begin offset and a page size, and each has a count method taking the same filters without
 * them. Callers should pass identical filter arguments to a finder and its count so that the page
 * and the total describe the same rows.
 */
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

    LiudanSetPo getActivitySetById(Integer id);

    void updateActivitySet(LiudanSetPo liudanSetPo);

    void insertLiudanSet(LiudanSetPo liudanSetPo);

    /**
     * Unlike the other getters, this one is keyed by a String id, not an Integer.
     */
    ActivityIntroductionPo getActivityIntroductionById(String activityIntroductionId);

    void updateActivityIntroduction(ActivityIntroductionPo activityIntroductionPo);

    void insertActivityIntroductionPo(ActivityIntroductionPo activityIntroductionPo);

    /**
     * Keyed by the activity id and mobile pair, not by a row id, so a second insert for the same
     * pair is a caller concern.
     */
    LiudanDataPo getLiudanDataByUk(Integer activityId, String mobile);

    void insertActivityData(LiudanDataPo liudanDataPo);

    /**
     * effect is a boxed Boolean, so null can be passed as a third value; countEffectActivity takes
     * the same topAgentId and effect.
     */
    List<LiudanActivityPo> findEffectActivityList(Integer topAgentId, Integer begin, Integer size, Boolean effect);

    List<LiudanActivityPo> findNewEffectiveActivityList(Integer agentId, Date beginTime);

    Integer countEffectActivity(Integer topAgentId, Boolean effect);

    List<LiudanActivityPo> findPendingActivityList(Integer topAgentId, Integer begin, Integer size);

    Integer countPendingActivity(Integer topAgentId);

    Integer countEnterNumber(Integer activityId);

    List<LiudanDataPo> findActivityUserList(Integer activityId, Integer agentId, Integer begin, Integer size);

    /**
     * belongTimeType is a raw Integer filter that must match the value given to
     * countLiudanActivityData for totals to agree with pages.
     */
    List<LiudanDataPo> findLiudanActivityData(Integer activityId, Integer agentId, Integer topAgentId, Integer belongTimeType, Integer begin,
            Integer size);

    Integer countLiudanActivityData(Integer activityId, Integer agentId, Integer topAgentId, Integer belongTimeType);

    Integer countActivityData(Integer activityId, Integer agentId);
}
