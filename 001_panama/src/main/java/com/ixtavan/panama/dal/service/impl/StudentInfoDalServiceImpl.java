/*
 * Spring data-access service that fronts seven injected mappers for agent–student relations,
 * channel orders, agents, relation config and three course tables. Each public method first
 * screens its inputs. A missing id or an empty collection returns an empty list, null, 0 or
 * nothing without touching a mapper. Otherwise the method makes exactly one mapper call, and any
 * exception from it is logged and rethrown wrapped in DalException. The US and UK list and count
 * methods choose a mapper query by a numeric studentType code, and UK type 3 rows are reshaped by
 * buildStudentInfoList into the common result type. No state is shared between calls beyond the
 * injected mappers and a static Gson that only renders arguments into log text.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentUserRelConfPoMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentUserRelPoMapper;
import com.ixtavan.panama.dal.ad.mapper.ChannelOrderInfoPoMapper;
import com.ixtavan.panama.dal.cdb.mapper.OrgCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.TeacherClassCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.VideoCourseMapper;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentUserRelConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithPartnerAndConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithPartnerPo;
import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;
import com.ixtavan.panama.dal.po.ClassCourseLittleBasePo;
import com.ixtavan.panama.dal.po.OrderMoneyInfoPo;
import com.ixtavan.panama.dal.po.OrgCourseBasePo;
import com.ixtavan.panama.dal.po.VideoCourseBasePo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.StudentInfoDalService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.codehaus.plexus.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under an explicit bean name, so any injection of this service by name must use
 * exactly this string rather than the default derived from the class name.
 */
@Service("studentInfoDalService")
public class StudentInfoDalServiceImpl implements StudentInfoDalService {

    private static final Logger log = LoggerFactory.getLogger(StudentInfoDalServiceImpl.class);

    @Resource(name = "agentUserRelPoMapper")
    private AgentUserRelPoMapper agentUserRelPoMapper;

    @Resource(name = "channelOrderInfoPoMapper")
    private ChannelOrderInfoPoMapper channelOrderInfoPoMapper;

    @Resource(name = "agentMapper")
    private AgentMapper agentMapper;

    @Resource(name = "videoCourseMapper")
    private VideoCourseMapper videoCourseMapper;

    @Resource(name = "orgCourseMapper")
    private OrgCourseMapper orgCourseMapper;

    @Resource(name = "teacherClassCourseMapper")
    private TeacherClassCourseMapper teacherClassCourseMapper;

    @Resource(name = "agentUserRelConfPoMapper")
    private AgentUserRelConfPoMapper agentUserRelConfPoMapper;

    /**
     * Used only inside catch blocks to turn list and object arguments into readable log text; it
     * never touches query results.
     */
    private static final Gson json = new Gson();

    @Override
    public List<AgentUserRelPo> getAllStudentByTopAgentId(Integer topAgentId) {
        if (null == topAgentId) {
            return Collections.emptyList();
        }
        try {
            return agentUserRelPoMapper.getAllStudentByTopAgentId(topAgentId);
        } catch (Exception e) {
            // Every catch block in this class follows the same pattern: log once at error level,
            // then rethrow as DalException so callers see one unchecked exception type for any
            // mapper failure.
            log.error("[StudentInfoDalServiceImpl] [getAllStudentByTopAgentId] [encounter error, topAgentId: " + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentUserRelPo> getAllStudentByTopAndEffectiveAgentId(Integer topAgentId, Integer agentId) {
        if (null == topAgentId || null == agentId) {
            return Collections.emptyList();
        }
        try {
            return agentUserRelPoMapper.getAllStudentByTopAndEffectiveAgentId(topAgentId, agentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getAllStudentByEffectiveAgentId] [encounter error, agentId: "
                    + agentId + ", topAgentId:" + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentUserRelWithConfPo> getUSStudentInfoByConditions(Integer topAgentId, String query, Integer studentType,
                                                                     Integer sourceType, int start, int offset, int orderType) {
        if (topAgentId == null) {
            return Collections.emptyList();
        }
        try {
            // Starts as an empty mutable list, so a studentType matching neither branch returns
            // this list rather than Collections.emptyList().
            List<AgentUserRelWithConfPo> studentPoList = new ArrayList<>();
            // Comparing the Integer studentType with an int unboxes it, so a null studentType
            // throws NullPointerException here, inside the try, and reaches the caller as
            // DalException.
            if(studentType == 1) {
                studentPoList = agentUserRelPoMapper.getUSBelongStudentInfoByConditions(topAgentId,
                        query, sourceType, start, offset, orderType);
            }
            if(studentType == 2) {
                studentPoList = agentUserRelPoMapper.getUSOrderStudentInfoByConditions(topAgentId,
                        query, sourceType, start, offset, orderType);
            }
            return studentPoList;
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getUSStudentInfoByConditions] [encounter error, agentId: " + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentUserRelWithConfPo> getUKStudentInfoByConditions(Integer topAgentId, Integer agentId, String query, Integer studentType,
                                                                     Integer sourceType, int start, int offset, int belongTimeType, int belongTimeForever, int orderType) {
        // Unlike the US variant, the UK queries also need the effective agentId, so both ids must
        // be present.
        if (topAgentId == null || agentId == null) {
            return Collections.emptyList();
        }
        try {
            List<AgentUserRelWithConfPo> studentPoList = new ArrayList<>();
            if(studentType == 1) {
                studentPoList = agentUserRelPoMapper.getUKBelongStudentInfoByConditions(topAgentId,
                        agentId, query, sourceType, start, offset, belongTimeType, orderType);
            }
            if(studentType == 2) {
                studentPoList = agentUserRelPoMapper.getUKOrderStudentInfoByConditions(topAgentId,
                                agentId, query, sourceType, start, offset, belongTimeType, orderType);
            }
            // The channel query takes neither sourceType nor belongTimeType, so those filters have
            // no effect for code 3; its rows come back as partner records and must be converted
            // before they fit the return type.
            if(studentType == 3) {
                List<AgentUserRelWithPartnerAndConfPo> partnerStudentList = agentUserRelPoMapper.getUKChannelStudentInfoByConditions(topAgentId,
                        agentId, query, start, offset);
                // The conversion returns Collections.emptyList() when the mapper yields null or no
                // rows, so this branch can also return an immutable list.
                studentPoList = buildStudentInfoList(partnerStudentList, belongTimeForever);
            }
            return studentPoList;
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getUKStudentInfoByConditions] [encounter error, agentId: " + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentUserRelWithConfPo> list2GradeUkStudentInfoByConditions(Integer topAgentId, Integer agentId,
                                                                            String query, Integer studentType,
                                                                            Integer sourceType, Integer start,
                                                                            Integer offset,Byte belongTimeType) {
        if (topAgentId == null || agentId == null) {
            return Collections.emptyList();
        }
        try {
            return agentUserRelPoMapper.list2GradeUkStudentInfoByConditions(topAgentId,agentId,query,studentType,sourceType,start,offset,belongTimeType);
        } catch (Exception e) {
            // The SLF4J placeholders are filled from the arguments in order; the exception is
            // passed as the last argument.
            log.error("encount error, topAgentId:{}, effectiveAgentId:{}, query:{}, studentType:{}, sourceType:{}, start:{}, offset:{}, belongTimeType:{}, belongTimeForever:{}", topAgentId,
                    agentId, query, studentType, sourceType, start, offset,  belongTimeType, e);
            throw new DalException(e);
        }
    }

    @Override
    public int count2GradeUkStudentInfoByConditions(Integer topAgentId, Integer agentId, String query, Integer studentType, Integer sourceType, Byte belongTimeType) {
        if (topAgentId == null || agentId == null) {
            return 0;
        }
        try {
            return agentUserRelPoMapper.count2GradeUkStudentInfoByConditions(topAgentId,agentId,query,studentType,sourceType,belongTimeType);
        } catch (Exception e) {
            log.error("encount error, topAgentId:{}, agentId:{}, query:{}, studentType:{}, sourceType:{}, belongTimeType:{}", topAgentId,
                    agentId, query, studentType, sourceType, belongTimeType, e);
            throw new DalException(e);
        }
    }

    /**
     * Copies each partner row field by field into a new AgentUserRelWithConfPo. The partner's own
     * belong type becomes belongType, and durationLengthType is set from the caller's value
     * instead of from the row. Fields not copied here stay at the defaults of a freshly
     * constructed object.
     */
    private List<AgentUserRelWithConfPo> buildStudentInfoList(List<AgentUserRelWithPartnerAndConfPo> partnerStudentList, int belongTimeForever) {
        // Covers both null and empty input, so the mapper returning null does not raise an error.
        if (CollectionUtils.isEmpty(partnerStudentList)) {
            return Collections.emptyList();
        }
        List<AgentUserRelWithConfPo> result = new ArrayList<>();
        for (AgentUserRelWithPartnerAndConfPo po : partnerStudentList) {
            AgentUserRelWithConfPo confPo = new AgentUserRelWithConfPo();
            confPo.setAgentMobile(po.getAgentMobile());
            confPo.setAgentName(po.getAgentName());
            confPo.setBelongType(po.getPartnerBelongType());
            // The int is narrowed to a byte, which keeps only the low 8 bits: 1 stays 1, while 300
            // becomes 44 (300 − 256).
            confPo.setDurationLengthType((byte)belongTimeForever);
            confPo.setEffectiveAgentId(po.getEffectiveAgentId());
            confPo.setFwhUserId(po.getFwhUserId());
            confPo.setGsxUserId(po.getGsxUserId());
            confPo.setId(po.getId());
            confPo.setNickname(po.getNickname());
            confPo.setRealname(po.getRealname());
            confPo.setRemark(po.getRemark());
            confPo.setStartEffectiveTime(po.getStartEffectiveTime());
            confPo.setStudentCreateTime(po.getStudentCreateTime());
            confPo.setStudentStatus(po.getStudentStatus());
            confPo.setTopAgentId(po.getTopAgentId());
            confPo.setUserMobile(po.getUserMobile());
            // The output keeps the input order one to one, so paging done by the channel query
            // still holds after conversion.
            result.add(confPo);
        }
        return result;
    }

    @Override
    public List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsAsc(List<Integer> studentIds, Integer userId, Integer userRole) {
        if(CollectionUtils.isEmpty(studentIds)) {
            return Collections.emptyList();
        }
        try {
            return channelOrderInfoPoMapper.getOrderMoneyInfoByStudentIdsAsc(studentIds, userId, userRole);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getOrderMoneyInfoByStudentIdsAsc] [encounter error, ]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsDesc(List<Integer> studentIds, Integer userId, Integer userRole) {
        if(CollectionUtils.isEmpty(studentIds)) {
            return Collections.emptyList();
        }
        try {
            return channelOrderInfoPoMapper.getOrderMoneyInfoByStudentIdsDesc(studentIds, userId, userRole);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getOrderMoneyInfoByStudentIdsDesc] [encounter error, ]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentPo> getAgentInfoListByAgentIds(List<Integer> channelAgentIds) {
        if(CollectionUtils.isEmpty(channelAgentIds)) {
            return Collections.emptyList();
        }
        try {
            return agentMapper.findAgentsByIds(channelAgentIds);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getAgentInfoListByAgentIds] [encounter error, ]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentPo> getStudentAgentInfoByMobiles(List<String> studentMobileList) {
        if(CollectionUtils.isEmpty(studentMobileList)) {
            return Collections.emptyList();
        }
        try {
            return agentMapper.getAgentBaseInfoByMobiles(studentMobileList);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getStudentAgentInfoByMobiles] [encounter error, ]", e);
            throw new DalException(e);
        }
    }

    @Override
    public int getUSStudentInfoByConditionsCount(Integer topAgentId, String query, Integer studentType, Integer sourceType) {
        if (topAgentId == null) {
            return 0;
        }
        try {
            // Stays 0 when studentType matches neither branch, mirroring the empty list returned
            // by the paged query.
            int count = 0;
            if(studentType == 1) {
                count = agentUserRelPoMapper.getUSBelongStudentInfoByConditionsCount(topAgentId, query, sourceType);
            }
            if(studentType == 2) {
                count = agentUserRelPoMapper.getUSOrderStudentInfoByConditionsCount(topAgentId, query, sourceType);
            }
            return count;
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getUSStudentInfoByConditionsCount] [encounter error, agentId: " + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public int getUKStudentInfoByConditionsCount(Integer topAgentId, Integer agentId, String query, Integer studentType,
                                                 Integer sourceType, Byte belongTimeType) {
        if (topAgentId == null || agentId == null) {
            return 0;
        }
        try {
            int count = 0;
            if(studentType == 1) {
                count = agentUserRelPoMapper.getUKBelongStudentInfoByConditionsCount(topAgentId, agentId, query, sourceType, belongTimeType);
            }
            if(studentType == 2) {
                count = agentUserRelPoMapper.getUKOrderStudentInfoByConditionsCount(topAgentId, agentId, query, sourceType, belongTimeType);
            }
            if(studentType == 3) {
                // As in the paged channel query, sourceType and belongTimeType are not passed for
                // code 3, so the count and the list use the same filters.
                count = agentUserRelPoMapper.getUKChannelStudentInfoByConditionsCount(topAgentId, agentId, query);
            }
            return count;
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getUKStudentInfoByConditionsCount] [encounter error, topAgentId: "
                    + topAgentId + ", agentId:" + agentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentUserRelWithConfPo getOneStudentInfo(Integer topAgentId, String studentMobile, Integer gsxUserId, Integer fwhUserId) {
        if (topAgentId == null) {
            return null;
        }
        if(studentMobile == null && gsxUserId == null && fwhUserId == null) {
            return null;
        }
        try {
            return agentUserRelPoMapper.getOneStudentInfo(topAgentId, studentMobile, gsxUserId, fwhUserId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getOneStudentInfo] [encounter error, topAgentId: " + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentPo getStudentAgentInfoByMobile(String userMobile) {
        // Plexus StringUtils.isBlank treats null, "" and whitespace-only text alike, so any of
        // them returns null without a lookup.
        if(StringUtils.isBlank(userMobile)) {
            return null;
        }
        try {
            return agentMapper.getAgentPoByMobile(userMobile);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getStudentAgentInfoByMobile] [encounter error, userMobile: " + userMobile + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentPo getStudentAgentInfoByAgentId(Integer agentId) {
        // A null id returns null, the same result a caller would get for an id with no matching
        // agent if the mapper returns null then.
        if(null == agentId) {
            return null;
        }
        try {
            return agentMapper.findAgentById(agentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getStudentAgentInfoByAgentId] [encounter error, agentId: " + agentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public OrderMoneyInfoPo getOrderMoneyInfoByStudentId(Integer studentId, Integer userId, Integer userRole) {
        if(null == studentId) {
            return null;
        }
        try {
            return channelOrderInfoPoMapper.getOrderMoneyInfoByStudentIdAndTopAgent(studentId, userId, userRole);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getOrderMoneyInfoByStudentId] [encounter error, studentId: "
                    + studentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<ChannelOrderInfoPo> getStudentOrderInfoList(Integer studentId, Integer userId, Integer userRole,
                                                            int start, int offset) {
        if(null == studentId) {
            return Collections.emptyList();
        }
        try {
            return channelOrderInfoPoMapper.getChannelOrderInfoByStudentId(studentId, userId, userRole, start, offset);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getStudentOrderInfoList] [encounter error, studentId: "
                    + studentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<VideoCourseBasePo> getVideoCourseInfoByNumbers(List<Long> videoCourseNumberList) {
        if(CollectionUtils.isEmpty(videoCourseNumberList)) {
            return Collections.emptyList();
        }
        try {
            return videoCourseMapper.getCourseVideoBaseInfoByNumberList(videoCourseNumberList);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getVideoCourseInfoByNumbers] [encounter error, courseNumberList: "
                    + json.toJson(videoCourseNumberList) + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<OrgCourseBasePo> getOrgCourseInfoByNumbers(List<Long> orgCourseNumberList) {
        if(CollectionUtils.isEmpty(orgCourseNumberList)) {
            return Collections.emptyList();
        }
        try {
            return orgCourseMapper.getOrgCourseBaseInfoByNumberList(orgCourseNumberList);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getOrgCourseInfoByNumbers] [encounter error, courseNumberList: "
                    + json.toJson(orgCourseNumberList) + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<ClassCourseLittleBasePo> getClassCourseInfoByNumbers(List<Long> classCourseNumberList) {
        if(CollectionUtils.isEmpty(classCourseNumberList)) {
            return Collections.emptyList();
        }
        try {
            return teacherClassCourseMapper.getCourseClassBaseInfoByNumberList(classCourseNumberList);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getClassCourseInfoByNumbers] [encounter error, courseNumberList: "
                    + json.toJson(classCourseNumberList) + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public int getStudentOrderInfoListCount(Integer studentId, Integer userId, Integer userRole){
        if(null == studentId) {
            return 0;
        }
        try {
            return channelOrderInfoPoMapper.getChannelOrderInfoCountByStudentIdAndTopAgent(studentId, userId, userRole);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getStudentOrderInfoListCount] [encounter error, studentId: "
                    + studentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentUserRelPo getUserRelPoByStudentMobileAndTopAgentContainOverTime(String studentMobile, Integer topAgentId){
        if(StringUtils.isBlank(studentMobile)) {
            return null;
        }
        try {
            return agentUserRelPoMapper.getUserRelPoByStudentMobileAndTopAgentContainOverTime(studentMobile, topAgentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getUserRelPoByStudentMobileAndTopAgent] [encounter error, studentMobile: "
                    + studentMobile +", topAgentId:" + topAgentId+ "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentUserRelConfPo getPoByAgentId(Integer topAgentId) {
        if(topAgentId == null) {
            return null;
        }
        try {
            return agentUserRelConfPoMapper.getPoByAgentId(topAgentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getPoByAgentId] [encounter error, topAgentId: "
                    + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public void batchDeleteByPrimaryKeys(List<Integer> ids) {
        if(CollectionUtils.isEmpty(ids)) {
            return;
        }
        try {
            agentUserRelPoMapper.batchDeleteByPrimaryKeys(ids);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [batchDeleteByPrimaryKeys] [encounter error, ids: "
                    + json.toJson(ids) + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public void deleteByPrimaryKey(Integer id) {
        if(id == null) {
            return;
        }
        try {
            agentUserRelPoMapper.deleteByPrimaryKey(id);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [deleteByPrimaryKey] [encounter error, id: "
                    + id + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public void insertRecordSelected(AgentUserRelPo userRelPo) {
        if(userRelPo == null) {
            return;
        }
        try {
            agentUserRelPoMapper.insertSelective(userRelPo);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [insertRecordSelected] [encounter error, userRelPo: "
                    + json.toJson(userRelPo) + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentPo getAgentInfoByAgentId(Integer parentAgentId) {
        if(parentAgentId == null) {
            return null;
        }
        try {
            return agentMapper.getAgentBaseInfoByIdForUpdate(parentAgentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getAgentInfoByAgentId] [encounter error, agentId: "
                    + parentAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentUserRelWithConfPo> getUSAllStudentWithConfByTopAgentId(Integer agentId) {
        if (agentId == null) {
            return Collections.emptyList();
        }
        try {
            return agentUserRelPoMapper.getUSAllStudentWithConfByTopAgentId(agentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getUSAllStudentWithConfByTopAgentId] [encounter error, agentId: " + agentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<OrderMoneyInfoPo> getOrderMoneyInfoByAgentUserIdAndUserRole(Integer userId, Integer userRole) {
        if(userId == null || userRole == null) {
            return Collections.emptyList();
        }
        try {
            return channelOrderInfoPoMapper.getOrderMoneyInfoByAgentUserIdAndUserRole(userId, userRole);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getOrderMoneyInfoByAgentUserIdAndUserRole] [encounter error, userId: "
                    + userId + ", userRole:" + userRole + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentPo> getStudentAgentInfoByMobilesAndTopAgentId(List<String> studentMobileList, Integer topAgentId) {
        if(CollectionUtils.isEmpty(studentMobileList)) {
            return Collections.emptyList();
        }
        try {
            return agentMapper.getAgentBaseInfoByMobilesAndTopAgentId(studentMobileList, topAgentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getStudentAgentInfoByMobilesAndTopAgentId] [encounter error, studentMobileList: "
                    + json.toJson(studentMobileList) + ", topAgentId:" + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentPo getStudentAgentInfoByMobileAndTopAgentId(String userMobile, Integer topAgentId) {
        if(StringUtils.isBlank(userMobile)) {
            return null;
        }
        try {
            return agentMapper.getStudentAgentInfoByMobileAndTopAgentId(userMobile, topAgentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getStudentAgentInfoByMobileAndTopAgentId] [encounter error, userMobile: "
                    + userMobile + ", topAgentId:" + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentUserRelConfPo getAgentUserRelConfByTopAgentId(Integer topAgentId) {
        if(topAgentId == null) {
            return null;
        }
        try {
            return agentUserRelConfPoMapper.getPoByAgentId(topAgentId);
        } catch (Exception e) {
            log.error("[StudentInfoDalServiceImpl] [getAgentUserRelConfByTopAgentId] [encounter error, topAgentId:" + topAgentId + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public void batchInsertSelective(List<AgentUserRelPo> records) {
        if(CollectionUtils.isEmpty(records))
            return;
        try {
            agentUserRelPoMapper.batchInsertSelective(records);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("[StudentInfoDalServiceImpl] [batchInsertSelective] [encounter error, agentUserRelPoList:"+ json.toJson(records) + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public void insertPartnerRecordSelected(AgentUserRelWithPartnerPo studentPo) {
        if(studentPo == null)
            return;
        try {
            agentUserRelPoMapper.insertPartnerRecordSelected(studentPo);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("[StudentInfoDalServiceImpl] [insertPartnerRecordSelected] [encounter error, AgentUserRelWithPartnerPo:"+ json.toJson(studentPo) + "]", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentUserRelPo> getStudentBelongInfo(Integer topAgentId, List<Long> userIdList) {
        if (topAgentId == null || CollectionUtils.isEmpty(userIdList)) {
            return Collections.emptyList();
        }
        try {
            return agentUserRelPoMapper.getStudentInfoByTopAgentAndUserIdList(topAgentId, userIdList);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}, userIdList:{}",
                    topAgentId, json.toJson(userIdList), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<AgentUserRelPo> getAgentUserRelList(List<String> mobileList, Integer topAgentId) {
        if (CollectionUtils.isEmpty(mobileList) || null == topAgentId) {
            return Collections.emptyList();
        }
        try {
            return agentUserRelPoMapper.getAgentUserRelList(mobileList, topAgentId);
        } catch (Exception ex) {
            log.error("encount error, mobileList:{}, topAgentId:{}",
                    json.toJson(mobileList), topAgentId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public Integer getTotalStudentNumber(Integer topAgentId) {
        if (topAgentId == null) {
            return 0;
        }
        try {
            return agentUserRelPoMapper.getCountTotalValidStudent(topAgentId);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}",
                    topAgentId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public Integer getMonthIncreaseStudentNum(Integer topAgentId, Date monthBegin, Date monthEnd) {
        if (topAgentId == null || monthBegin == null || monthEnd == null) {
            return 0;
        }
        try {
            return agentUserRelPoMapper.getCountValidStudent(topAgentId,monthBegin,monthEnd);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}, montBeginDay:{}, monthEndDay:{}",
                    topAgentId, monthBegin, monthEnd, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public Integer getWeekIncreaseStudentNum(Integer topAgentId, Date weekBegin, Date weekEnd) {
        if (topAgentId == null || weekBegin == null || weekEnd == null) {
            return 0;
        }
        try {
            return agentUserRelPoMapper.getCountValidStudent(topAgentId,weekBegin,weekEnd);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}, weekBeginDay:{}, weekEndDay:{}",
                    topAgentId, weekBegin, weekEnd, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public Integer getYestodayIncreaseStudentNum(Integer topAgentId, Date yestoday, Date now) {
        if (topAgentId == null || yestoday == null || now == null) {
            return 0;
        }
        try {
            return agentUserRelPoMapper.getCountValidStudent(topAgentId,yestoday,now);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}, yestoday:{}, now:{}",
                    topAgentId, yestoday, now, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<AgentUserRelWithConfPo> getPcUSStudentInfoByConditions(Integer topAgentId, String query, Integer studentType, Integer sourceType, Integer start, Integer offset) {
        if (topAgentId == null) {
            return Collections.emptyList();
        }
        try {
            return agentUserRelPoMapper.listUsAllStudentWithConfByCondition(topAgentId, query, studentType, sourceType, start, offset);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}, query:{}, studentType:{}, sourceType:{}, start:{}, offset:{}",
                    topAgentId, query, studentType, sourceType, start, offset);
            throw new DalException(ex);
        }
    }

    @Override
    public List<OrderMoneyInfoPo> listStudentOrderMoneyInfo(List<Integer> studentIds, Integer userId, Integer userRole) {
        if (CollectionUtils.isEmpty(studentIds)) {
            return Collections.emptyList();
        }
        try {
            return channelOrderInfoPoMapper.listStudentOrderMoneyInfo(studentIds, userId, userRole);
        } catch (Exception e) {
            log.error("encount error, studentIds:{}, userId:{}, userRole:{}", json.toJson(studentIds), userId, userRole, e);
            throw new DalException(e);
        }
    }

    @Override
    public Integer countStudent(Integer topAgentId, String query, Integer studentType, Integer sourceType) {
        if (topAgentId == null) {
            return 0;
        }
        try {
            return agentUserRelPoMapper.countStudent(topAgentId, query, studentType, sourceType);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}, query:{}, studentType:{}, sourceType:{}",
                    topAgentId, query, studentType, sourceType);
            throw new DalException(ex);
        }
    }

    @Override
    public AgentUserRelPo getAgentUserRelById(Integer relationId) {
        if (relationId == null) {
            return null;
        }
        try {
            return agentUserRelPoMapper.selectByPrimaryKey(relationId);
        } catch (Exception ex) {
            log.error("encount error, relationId:{}",
                    relationId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void updatePartnerPoByPrimaryKeySelective(AgentUserRelWithPartnerPo partnerPo) {
        if (partnerPo == null) {
            return;
        }
        try {
            agentUserRelPoMapper.updatePartnerPoByPrimaryKeySelective(partnerPo);
        } catch (Exception ex) {
            log.error("encount error, partnerPo:{}",
                    json.toJson(partnerPo), ex);
            throw new DalException(ex);
        }
    }
}
