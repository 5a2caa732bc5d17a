/*
 * Turns course identifiers into CourseModel objects and fills them in up to three stages. Each
 * stage reads what the one before it set. fillUserInfo groups the courses by type and looks up the
 * owning user of each one, by id and role, in the table for that type. fillDivideRatio then sets
 * the platform and teacher ratios from a caller override or from PaySao, and afterwards applies
 * VIP agent and VIP course overrides. fillCourseDevModel resolves each owner to a mid through
 * ShiziSao and loads its ext_agent record. adapt stops after the models are created, and query
 * with onlyUserModel stops after owners are resolved.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.dal.ad.mapper.ExtAgentMapper;
import com.ixtavan.panama.dal.cdb.mapper.OneVsOneCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.OrgCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.TeacherClassCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.TeacherMapper;
import com.ixtavan.panama.dal.cdb.mapper.VideoCourseMapper;
import com.ixtavan.panama.dal.jigou.mapper.OrgXCourseMapper;
import com.ixtavan.panama.dal.po.DivideVipAgentConfigPo;
import com.ixtavan.panama.dal.po.DivideVipCourseConfigPo;
import com.ixtavan.panama.dal.po.ExtAgentPo;
import com.ixtavan.panama.dal.po.OneVsOneCoursePo;
import com.ixtavan.panama.dal.po.OrgCoursePo;
import com.ixtavan.panama.dal.po.OrgPo;
import com.ixtavan.panama.dal.po.OrgXCoursePo;
import com.ixtavan.panama.dal.po.TeacherClassCoursePo;
import com.ixtavan.panama.dal.po.TeacherPo;
import com.ixtavan.panama.dal.po.VideoCoursePo;
import com.ixtavan.panama.dal.service.DivideVipAgentDalService;
import com.ixtavan.panama.dal.service.DivideVipCourseDalService;
import com.ixtavan.panama.dal.yunying.mapper.OrgMapper;
import com.ixtavan.panama.divide.api.dto.CourseIDF;
import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.api.exception.ParamException;
import com.ixtavan.panama.divide.api.exception.SysException;
import com.ixtavan.panama.divide.api.util.ListUtil;
import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.constant.CourseDevRole;
import com.ixtavan.panama.divide.dto.CustomOption;
import com.ixtavan.panama.divide.sal.PaySao;
import com.ixtavan.panama.divide.sal.ShiziSao;
import com.ixtavan.panama.divide.sal.dto.PayCourseIDF;
import com.ixtavan.panama.divide.sal.dto.PayRule;
import com.ixtavan.panama.divide.sal.proto.DivideBatchQueryResponse;
import com.ixtavan.panama.divide.sal.proto.ManagerInfoResponse;
import com.ixtavan.panama.facade.constant.UserRole;
import com.google.common.base.Stopwatch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class CourseModelServiceImpl implements CourseModelService {
    private static final Logger log = LoggerFactory.getLogger(CourseModelServiceImpl.class);

    /**
     * Agent id for the fallback CourseDevModel. The fallback is used when no ext_agent row exists
     * for a course's mid.
     */
    @Value("${default_course_dev_agent_id}")
    private Integer defaultCourseDevAgentId;

    /**
     * Used in two places. It is the mid stored for an owner whose ShiziSao lookup fails, and it is
     * the mid of the fallback CourseDevModel when no ext_agent row matches.
     */
    @Value("${default_course_dev_mid}")
    private Integer defaultCourseDevMid;

    @Resource(name = "teacherClassCourseMapper")
    private TeacherClassCourseMapper teacherClassCourseMapper;

    @Resource(name = "videoCourseMapper")
    private VideoCourseMapper videoCourseMapper;

    @Resource(name = "orgCourseMapper")
    private OrgCourseMapper orgCourseMapper;
    
    @Resource(name = "orgXCourseMapper")
    private OrgXCourseMapper orgXCourseMapper;

    @Resource(name = "oneVsOneCourseMapper")
    private OneVsOneCourseMapper oneVsOneCourseMapper;

    @Resource(name = "orgMapper")
    private OrgMapper orgMapper;

    @Resource(name = "teacherMapper")
    private TeacherMapper teacherMapper;

    @Resource(name = "extAgentMapper")
    private ExtAgentMapper extAgentMapper;
    
    @Resource
    private DivideVipAgentDalService divideVipAgentDalService;
    
    @Resource
    private DivideVipCourseDalService divideVipCourseDalService;

    @Resource
    private PaySao paySao;

    @Resource
    private ShiziSao shiziSao;

    /**
     * Runs the full pipeline. When onlyUserModel is true it stops after owner resolution, so the
     * models carry number, type, userId and userRole but no ratios and no dev model.
     */
    @Override
    public List<CourseModel> query(List<CourseIDF> courseIDFList, CustomOption customOption, boolean onlyUserModel) throws CustomException {
        return queryRaw(courseIDFList, customOption, false, onlyUserModel);
    }

    /**
     * Only builds models that hold number and type. customOption is passed as null, which is
     * harmless because onlyCreate skips every stage that reads it.
     */
    @Override
    public List<CourseModel> adapt(List<CourseIDF> courseIDFList) throws CustomException {
        return queryRaw(courseIDFList, null, true, true);
    }

    /**
     * onlyCreate takes precedence over onlyUserModel. A null list returns null and an empty list
     * returns a new empty list, and both return before validation or any lookup.
     */
    private List<CourseModel> queryRaw(List<CourseIDF> courseIDFList, CustomOption customOption,
                                       boolean onlyCreate, boolean onlyUserModel) throws CustomException {
        Stopwatch overallT = Stopwatch.createStarted();
        if(courseIDFList == null) {
            return null;
        }
        if(courseIDFList.isEmpty()) {
            return new LinkedList<>();
        }
        ListUtil.validate(courseIDFList, new ParamException(),
                getClass().getSimpleName(), "query", "courseIDFList");

        // One model per identifier, in input order. Duplicate identifiers stay as separate models.
        List<CourseModel> courseModelList = createCourseModelList(courseIDFList);
        if(!onlyCreate) {
            Stopwatch fillUserInfoT = Stopwatch.createStarted();
            fillUserInfo(courseModelList);
            LogUtil.performance(getClass().getSimpleName(), "query", "fillUserInfo", fillUserInfoT);

            if (!onlyUserModel) {
                Stopwatch fillDivideRatioT = Stopwatch.createStarted();
                // The list is replaced by the returned one. Courses that got no valid ratio are
                // dropped, so they are missing from the dev-model stage and from the result. For
                // example, three inputs where one pay rule is invalid give a list of two.
                courseModelList = fillDivideRatio(courseModelList, customOption);
                LogUtil.performance(getClass().getSimpleName(), "query", "fillDivideRatio", fillDivideRatioT);

                Stopwatch fillCourseDevModelT = Stopwatch.createStarted();
                // Works on the filtered list and reads the userId and userRole that fillUserInfo
                // set.
                fillCourseDevModel(courseModelList);
                LogUtil.performance(getClass().getSimpleName(), "query", "fillCourseDevModel", fillCourseDevModelT);
            }
        }

        LogUtil.performance(getClass().getSimpleName(), "query", "overall", overallT);
        return courseModelList;
    }

    @Override
    public CourseModel query(CourseIDF courseIDF, CustomOption customOption) throws CustomException {
        // Wraps the single identifier in a one-element list and runs the full pipeline with ratios
        // and dev model.
        List<CourseModel> courseModelList =
                query(Arrays.asList(new CourseIDF[]{courseIDF}), customOption, false);

        // Returns null when the result is not exactly one model, for example when fillDivideRatio
        // dropped the course because its pay rule was invalid.
        if(!ListUtil.validate(courseModelList) || courseModelList.size() != 1) {
            log.info("courseModelList is invalidate - courseModelList:{}", courseModelList);
            return null;
        }

        return courseModelList.get(0);
    }

    /**
     * Works in two passes. First it resolves one mid for each distinct owner key. Then it loads
     * all ext_agent rows for those mids in one batch query and attaches the matching record to
     * each model.
     */
    private void fillCourseDevModel(List<CourseModel> courseModelList) throws CustomException {
        if(courseModelList.isEmpty()) {
            return;
        }
        // Groups the models by role so each role's mid lookup runs over its own sublist. Putting
        // the list back after the add re-stores the same list object.
        Map<Integer, List<CourseModel>> userRole2CourseModelList = new HashMap<>();
        for(CourseModel courseModel: courseModelList) {
            Integer userRole = courseModel.getUserRole();
            List<CourseModel> list = userRole2CourseModelList.get(userRole);
            if(list == null) {
                list = new LinkedList<>();
            }
            list.add(courseModel);
            userRole2CourseModelList.put(userRole, list);
        }

        Map<String, Integer> userInfo2Mid = new HashMap<>();
        for(Map.Entry<Integer, List<CourseModel>> entry : userRole2CourseModelList.entrySet()) {
            Integer userRole = entry.getKey();
            List<CourseModel> list = entry.getValue();
            // Only TEACHER and ORG owners have a mid lookup. Any other role throws
            // UnsupportedOperationException and fails the whole batch.
            switch (userRole) {
                case UserRole.TEACHER: //老师
                    prepareTeacherMid(list, userInfo2Mid);
                    break;
                case UserRole.ORG: //机构
                    prepareOrgMid(list, userInfo2Mid);
                    break;
                default:
                    throw new UnsupportedOperationException(); // 不合法的userRole
            }
        }

        // The set removes duplicate mids, for example several owners that fell back to
        // defaultCourseDevMid, so each mid is queried once.
        Map<Integer, CourseDevModel> mid2CourseDevModel = getMid2CourseDevModel(new HashSet<>(userInfo2Mid.values()));
        for(CourseModel courseModel: courseModelList) {
            Integer userId = courseModel.getUserId();
            Integer userRole = courseModel.getUserRole();
            // Same key format as the prepare methods, owner id then underscore then role. Teacher
            // 42 and org 42 therefore stay distinct.
            String key = userId.toString() + "_" + userRole.toString();
            Integer mid = userInfo2Mid.get(key);
            CourseDevModel courseDevModel = mid2CourseDevModel.get(mid);
            // Null when the owner's mid has no ext_agent row. The default model uses the
            // configured agent id and mid, BRANCH_COMPANY, and 1.0 for both ratio arguments.
            if(courseDevModel == null) {
                log.warn("[not exist ext_agent] courseNumber[{}] courseType[{}] userId[{}] userRole[{}] mid[{}]",
                        courseModel.getNumber(),
                        courseModel.getType(),
                        courseModel.getUserId(),
                        courseModel.getUserRole(),
                        mid);
                courseDevModel = new CourseDevModel(defaultCourseDevAgentId, defaultCourseDevMid,
                        CourseDevRole.BRANCH_COMPANY, 1.0, 1.0);
            }
            courseModel.setCourseDevModel(courseDevModel);
        }
    }

    /**
     * A null set returns null and an empty set returns an empty map without a query. Otherwise one
     * batch query is run by mid, and each row is converted to a CourseDevModel keyed by its mid.
     */
    private Map<Integer, CourseDevModel> getMid2CourseDevModel(Set<Integer> midSet) throws CustomException {
        if(midSet == null) {
            return null;
        }
        if(midSet.isEmpty()) {
            return new HashMap<>();
        }

        // ext_agent
        List<ExtAgentPo> extChannelPoList = extAgentMapper.selectByMid(new LinkedList<>(midSet));
        extChannelPoList = ListUtil.compact(extChannelPoList);

        // po -> model
        List<CourseDevModel> courseDevModelList = new LinkedList<>();
        for(ExtAgentPo extChannelPo : extChannelPoList) {
            CourseDevModel courseDevModel = new CourseDevModel(extChannelPo);
            courseDevModelList.add(courseDevModel);
        }
        // Checked with BizException as the failure exception before the map is built.
        ListUtil.validate(courseDevModelList, new BizException(),
                getClass().getSimpleName(), "getMid2CourseDevModel", "courseDevModelList");

        // { mid: courseDevModel } 结构
        Map<Integer, CourseDevModel> mid2CourseDevModel = new HashMap<>();
        // If two rows share a mid, the later one in the list replaces the earlier.
        for(CourseDevModel courseDevModel : courseDevModelList) {
            mid2CourseDevModel.put(courseDevModel.getMid(), courseDevModel);
        }
        return mid2CourseDevModel;
    }

    /**
     * userInfo2Mid: { userId_userRole : mid }
     */
    private void prepareOrgMid(List<CourseModel> list, Map<String, Integer> userInfo2Mid) throws SysException {
        // Makes one ShiziSao call per distinct owner key, passing the owner id as the org id. Keys
        // that are already in the map are skipped, so ten courses of one org cost a single call.
        for(CourseModel courseModel: list) {
            Integer userId = courseModel.getUserId();
            Integer userRole = courseModel.getUserRole();
            String key = userId.toString() + "_" + userRole.toString();
            if (userInfo2Mid.containsKey(key)) {
            	continue;
            }
            
            ManagerInfoResponse response = shiziSao.managerInfoByOid(userId);
            // A failed lookup does not abort the query. The owner gets defaultCourseDevMid, which
            // then goes through the normal ext_agent lookup.
            if(response == null || !response.isValid()) {
                log.error("{} [response is null/invalid] response[{}]", "[SYS_ERROR]", response);
                userInfo2Mid.put(key, defaultCourseDevMid); //兜底
            } else {
            	userInfo2Mid.put(key, response.getData().getMid());
            }
        }
    }

    /**
     * userInfo2Mid: { userId_userRole : mid }
     */
    private void prepareTeacherMid(List<CourseModel> list, Map<String, Integer> userInfo2Mid) throws SysException {
        // Same scheme as the org variant, but the owner id is passed as the teacher id to
        // managerInfoByTid.
        for(CourseModel courseModel: list) {
            Integer userId = courseModel.getUserId();
            Integer userRole = courseModel.getUserRole();
            String key = userId.toString() + "_" + userRole.toString();
            if (userInfo2Mid.containsKey(key)) {
            	continue;
            }
            
            ManagerInfoResponse response = shiziSao.managerInfoByTid(userId);
            if(response == null || !response.isValid()) {
                log.error("{} [response is null/invalid] response[{}]", "[SYS_ERROR]", response);
                userInfo2Mid.put(key, defaultCourseDevMid); //兜底
            } else {
            	userInfo2Mid.put(key, response.getData().getMid());
            }
        }
    }

    /**
     * Returns only the courses that received a ratio. Custom-ratio courses come first, then
     * pay-filled courses, each group in input order. For example, inputs A (pay) and B (custom)
     * return [B, A]. The VIP overrides then change ratios on models that are already in the
     * result.
     */
    private List<CourseModel> fillDivideRatio(List<CourseModel> courseModelList, CustomOption customOption)
            throws SysException, BizException {
        List<CourseModel> ret = new LinkedList<>();

        // 分成比例
        Map<Long, Double> courseNumber2TeacherRatioMap = null;
        if(customOption != null) {
            courseNumber2TeacherRatioMap = customOption.getCourseNumber2TeacherRatioMap();
        }

        List<PayCourseIDF> payCourseIDFList = new LinkedList<>();
        List<CourseModel> unfilledList = new LinkedList<>();
        for(CourseModel courseModel : courseModelList) {
            // A course goes to the pay batch when there is no override map or the map has no entry
            // for its number.
            if(courseNumber2TeacherRatioMap == null
                    || courseNumber2TeacherRatioMap.get(courseModel.getNumber()) == null) {
                payCourseIDFList.add(new PayCourseIDF(courseModel));
                unfilledList.add(courseModel);
            } else {
                Double teacherRatio = courseNumber2TeacherRatioMap.get(courseModel.getNumber());
                courseModel.setTeacherDivideRatio(teacherRatio);
                // The platform share is the remainder of the teacher share. An override of 0.7
                // gives about 0.3 to the platform, subject to double rounding.
                courseModel.setPlatformDivideRatio(1.0 - teacherRatio);
                ret.add(courseModel);
            }
        }

        // When every course had a custom ratio, the pay service is not called.
        if(!payCourseIDFList.isEmpty()) {
	        DivideBatchQueryResponse response = paySao.divideBatchQuery(payCourseIDFList);
	        // A null response or a non-zero code throws SysException. The whole query fails
	        // instead of returning a partial list.
	        if(response == null || !(response.getCode().intValue() == 0)) { // paySao调用错误,中断进程
	        	log.error("{} [paySao.divideBatchQuery failed] request[{}] response[{}]",
	                "[SYS_ERROR]", LogUtil.toString(payCourseIDFList), LogUtil.toString(response));
	            throw new SysException();
	        }
	
	        Map<String, PayRule> data = response.getData();
	        PayRule payRule;
	        for(CourseModel courseModel: unfilledList) {
	            // The response data is keyed by the course number as a string, so number 1001 is
	            // looked up under "1001".
	            payRule = data.get(courseModel.getNumber().toString());
	            // A missing or invalid rule only logs an error. The course is left out of ret and
	            // so drops out of the result.
	            if(payRule == null || !payRule.isValid()) {
	                log.error("{} [payRule is invalid] courseModel[{}], payRule[{}]",
	                        "[BIZ_ERROR]", courseModel, payRule);
	            } else {
	                // Both ratios are read from the rule map under the platform and teacher keys.
	                // They are taken as the service returns them, with no check that they add up
	                // to 1.
	                Double platformDivideRatio = Double.valueOf(payRule.getRule().get(PayRule.KEY_PLATFORM_RATIO));
	                Double teacherDivideRatio = Double.valueOf(payRule.getRule().get(PayRule.KEY_TEACHER_RATIO));
	
	                courseModel.setPlatformDivideRatio(platformDivideRatio);
	                courseModel.setTeacherDivideRatio(teacherDivideRatio);
	                ret.add(courseModel);
	            }
	        }
        }
        
        // Makes two lookups per course, one at a time, over the full input list. Dropped courses
        // are also looked up, but their changes never reach the caller. The course config runs
        // second, so it wins over a VIP agent config.
        for (CourseModel courseModel:courseModelList) {
        	DivideVipAgentConfigPo vipAgentPo = divideVipAgentDalService.getVipDivideConfigByUserIdAndUserRole(courseModel.getUserId(), courseModel.getUserRole());
        	if (vipAgentPo != null) {
        		courseModel.setVipUser(true);
        		courseModel.setPlatformDivideRatio(vipAgentPo.getPlatformRatio().doubleValue());
                courseModel.setTeacherDivideRatio(vipAgentPo.getTeacherRatio().doubleValue());
                log.info("find vip user, overwrite ratio:{}", vipAgentPo);
        	}
        	
        	DivideVipCourseConfigPo vipCourse = divideVipCourseDalService.getByCourseNumber(courseModel.getNumber());
        	if (vipCourse != null) {
        		courseModel.setVipCourse(true);
        		courseModel.setPlatformDivideRatio(vipCourse.getPlatformRatio().doubleValue());
                courseModel.setTeacherDivideRatio(vipCourse.getTeacherRatio().doubleValue());
                // Only the VIP course config sets a channel ratio. Courses without one keep
                // whatever channel ratio the model already had.
                courseModel.setChannelDivideRatio(vipCourse.getChannelRatio().doubleValue());
                log.info("find vip course, overwrite ratio:{}", vipCourse);
        	}
        }

        return ret;
    }

    /**
     * Each type handler writes [ownerId, role] entries keyed by course number into one shared map,
     * and the entries are then copied onto the models.
     */
    private void fillUserInfo(List<CourseModel> courseModelList) throws CustomException {
        // 按type分组
        Map<Integer, List<CourseModel>> type2List = new HashMap<>();
        for(CourseModel courseModel : courseModelList) {
            List<CourseModel> list = type2List.get(courseModel.getType());
            if(list == null) {
                list = new LinkedList<>();
            }
            list.add(courseModel);
            type2List.put(courseModel.getType(), list);
        }

        Map<Long, Integer[]> number2Userinfo = new HashMap<>();

        for(Map.Entry<Integer, List<CourseModel>> entry : type2List.entrySet()) {
            Integer type = entry.getKey();
            List<CourseModel> list = entry.getValue();
            log.info("fillUserInfo before switch type[{}]", type);
            // Types 2 and 5 share the class-course lookup, and types 8, 9, 11, 12, 100 and 101
            // share the OrgX lookup. Any other type throws UnsupportedOperationException and
            // aborts the whole batch.
            switch (type) {
                case 3: //录播
                    prepareCourseVideoInfo(list, number2Userinfo);
                    break;
                case 2:
                case 5:
                    prepareCourseClassInfo(list, number2Userinfo);
                    break;
                case 4: //3810
                    prepareCourse3810Info(list, number2Userinfo);
                    break;
                case 6: //1V1
                    prepareCourseOneOnOneInfo(list, number2Userinfo);
                    break;
                case 8:
                case 9:
                case 11:
                case 12:
                case 100:
                case 101:
                	prepareCourseOrgXInfo(list, number2Userinfo);
                	break;
                default:
                    throw new UnsupportedOperationException(); //非法的courseType
            }
        }

        // The map is keyed by number alone, and the HashMap iteration order over types is not
        // fixed. A number sent under two types therefore gets whichever handler ran last. A course
        // with no entry keeps a null userId and userRole.
        for(CourseModel courseModel: courseModelList) {
            Integer[] userInfo = number2Userinfo.get(courseModel.getNumber());
            if (userInfo == null) {
                continue;
            }
            // Index 0 holds the owner id and index 1 holds the role.
            courseModel.setUserId(userInfo[0]);
            courseModel.setUserRole(userInfo[1]);
        }
    }

	/**
	 * Loads the courses by their distinct numbers. The row count is checked against the distinct
	 * count with BizException passed as the failure exception. Every row with an org id is
	 * attributed to that org with the ORG role.
	 */
	private void prepareCourseOrgXInfo(List<CourseModel> list, Map<Long, Integer[]> number2Userinfo)
			throws CustomException {
		// 批量查询机构课程
		List<OrgXCoursePo> orgXCoursePoList = orgXCourseMapper.selectByNumbers(getNoOrderCourseNumberList(list));
		log.info("select orgXCourse success, result : {}", orgXCoursePoList.toString());
		orgXCoursePoList = ListUtil.compactAndAssertLen(orgXCoursePoList, getCourseNumberSet(list).size(), new BizException(),
				getClass().getSimpleName(), "prepareCourseOrgXInfo", "orgXCoursePoList");

		Set<Integer> userIdSet = new HashSet<>();
		for (OrgXCoursePo orgXCoursePo : orgXCoursePoList) {
			// Rows with a null org id get no entry, so those courses keep a null owner.
			if (orgXCoursePo.getOrgId() != null) {
				Integer[] userInfo = new Integer[] {orgXCoursePo.getOrgId(), UserRole.ORG};
				number2Userinfo.put(orgXCoursePo.getNumber(), userInfo);
			}
		}
	}

    /**
     * Attributes each one-to-one course to its user. If that user has a teacher record with an
     * organization, the course goes to the organization as ORG instead.
     */
    private void prepareCourseOneOnOneInfo(List<CourseModel> list, Map<Long, Integer[]> number2Userinfo) throws CustomException {
        // 批量查询一对一
        List<OneVsOneCoursePo> oneVsOneCoursePoList = oneVsOneCourseMapper.selectByNumbers(getNoOrderCourseNumberList(list));
        oneVsOneCoursePoList = ListUtil.compactAndAssertLen(oneVsOneCoursePoList, getCourseNumberSet(list).size(), new BizException(),
                getClass().getSimpleName(), "prepareCourseOneOnOneInfo", "oneVsOneCoursePoList");

        // 批量查user_id对应teacher的org_id
        Set<Integer> userIdSet = new HashSet<>();
        for(OneVsOneCoursePo oneVsOneCoursePo : oneVsOneCoursePoList) {
            if(oneVsOneCoursePo.getUserId() != null) {
                userIdSet.add(oneVsOneCoursePo.getUserId());
            }
        }
        // One batch teacher query covers all distinct non-null user ids in this group.
        Map<Integer, Integer> userId2OrgId = getUserId2OrgId(userIdSet);

        for(OneVsOneCoursePo oneVsOneCoursePo : oneVsOneCoursePoList) {
            Long courseNumber = oneVsOneCoursePo.getNumber();
            Integer userId = oneVsOneCoursePo.getUserId();
            Integer[] userInfo;
            // A null userId also lands here, because HashMap returns null for a null key. The
            // result is [null, TEACHER].
            if(userId2OrgId.get(userId) == null) {
                userInfo = new Integer[] {userId, UserRole.TEACHER};
            } else {
                userInfo = new Integer[] {userId2OrgId.get(userId), UserRole.ORG};
            }
            number2Userinfo.put(courseNumber, userInfo);
        }
    }

    /**
     * Always attributes the course to an organization. The row's organization number is translated
     * to an org id through one batch org query.
     */
    private void prepareCourse3810Info(List<CourseModel> list, Map<Long, Integer[]> number2Userinfo) throws CustomException {
        // 批量查询3810
        List<OrgCoursePo> orgCoursePoList = orgCourseMapper.selectByNumbers(getNoOrderCourseNumberList(list));
        orgCoursePoList = ListUtil.compactAndAssertLen(orgCoursePoList, getCourseNumberSet(list).size(), new BizException(),
                getClass().getSimpleName(), "prepareCourse3810Info", "orgCoursePoList");

        // 批量查org_number对应org的org_id
        Set<Integer> organizationNumberSet = new HashSet<>();
        for(OrgCoursePo orgCoursePo : orgCoursePoList) {
            if(orgCoursePo.getOrganizationNumber() != null) {
                organizationNumberSet.add(orgCoursePo.getOrganizationNumber());
            }
        }
        Map<Integer, Integer> orgNumber2orgId = getOrgNumber2OrgIdMap(organizationNumberSet);

        for(OrgCoursePo orgCoursePo : orgCoursePoList) {
            Long courseNumber = orgCoursePo.getNumber();
            Integer orgNumber = orgCoursePo.getOrganizationNumber();
            // A null organization number gives [null, ORG], since the lookup of a null key returns
            // null.
            Integer[] userInfo = {orgNumber2orgId.get(orgNumber), UserRole.ORG};
            number2Userinfo.put(courseNumber, userInfo);
        }
    }

    /**
     * Rows already marked ORG keep their own id. Teacher rows are attributed to the teacher's
     * organization when the teacher record has one, and otherwise stay with the teacher.
     */
    private void prepareCourseVideoInfo(List<CourseModel> list, Map<Long, Integer[]> number2Userinfo) throws CustomException {
        // 批量查询录播
        List<VideoCoursePo> videoCoursePoList = videoCourseMapper.selectByNumbers(getNoOrderCourseNumberList(list));
        videoCoursePoList = ListUtil.compactAndAssertLen(videoCoursePoList, getCourseNumberSet(list).size(), new BizException(),
                getClass().getSimpleName(), "prepareCourseVideoInfo", "videoCoursePoList");

        // 批量查user_id对应teacher的org_id
        Set<Integer> userIdSet = new HashSet<>();
        for(VideoCoursePo videoCoursePo : videoCoursePoList) {
            // Only teacher rows take part in the teacher lookup, so ORG rows add no teacher-table
            // reads.
            if(videoCoursePo.getUserId() != null
                    && videoCoursePo.getUserRole() == UserRole.TEACHER) {
                userIdSet.add(videoCoursePo.getUserId());
            }
        }
        Map<Integer, Integer> userId2OrgId = getUserId2OrgId(userIdSet);

        for(VideoCoursePo videoCoursePo : videoCoursePoList) {
            Long courseNumber = videoCoursePo.getNumber();
            Integer userId = videoCoursePo.getUserId();
            Integer userRole = videoCoursePo.getUserRole();
            Integer[] userInfo;
            // A row whose role is neither ORG nor TEACHER falls through to the later branches. Its
            // id was not put in the teacher lookup, so it becomes TEACHER unless the same id also
            // appears on a teacher row.
            if(userRole == UserRole.ORG) {
                // userRole=6机构
                userInfo = new Integer[] {userId, userRole};
            } else if(userId2OrgId.get(userId) == null) {
                // userRole=0老师, 且老师表查不到
                userInfo = new Integer[] {userId, UserRole.TEACHER};
            } else {
                // userRole=0老师, 且老师表查到
                userInfo = new Integer[] {userId2OrgId.get(userId), UserRole.ORG};
            }
            number2Userinfo.put(courseNumber, userInfo);
        }
    }

    /**
     * A null set returns null and an empty set returns an empty map without a query. Teachers with
     * a null organization id are left out, so callers treat them as independent teachers.
     */
    private Map<Integer, Integer> getUserId2OrgId(Set<Integer> userIdSet) throws CustomException {
        if(userIdSet == null) {
            return null;
        }
        if(userIdSet.isEmpty()) {
            return new HashMap<>();
        }

        // 批量查询老师
        List<TeacherPo> teacherPoList = teacherMapper.selectByUserIds(new LinkedList<>(userIdSet));
        // The number of teacher rows is checked against the number of distinct user ids, with
        // BizException as the failure exception.
        teacherPoList = ListUtil.compactAndAssertLen(teacherPoList, userIdSet.size(), new BizException(),
                getClass().getSimpleName(), "getUserId2OrgId", "teacherPoList");

        // { user_id : org_id} 结构
        Map<Integer, Integer> userId2OrgId = new HashMap<>();
        for(TeacherPo teacherPo : teacherPoList) {
            if(teacherPo.getOrganizationId() != null) {
                userId2OrgId.put(teacherPo.getUserId(), teacherPo.getOrganizationId());
            }
        }

        return userId2OrgId;
    }

    /**
     * A class course with no organization number belongs to its teacher. Otherwise it belongs to
     * the organization whose id matches that number.
     */
    private void prepareCourseClassInfo(List<CourseModel> list, Map<Long, Integer[]> number2Userinfo) throws CustomException {
    	log.info("prepareCourseClassInfo list[{}]", LogUtil.toString(list));
        // 批量查询班课
        List<TeacherClassCoursePo> teacherClassCoursePoList = teacherClassCourseMapper.selectByNumbers(getNoOrderCourseNumberList(list));
        teacherClassCoursePoList = ListUtil.compactAndAssertLen(teacherClassCoursePoList, getCourseNumberSet(list).size(), new BizException(),
                getClass().getSimpleName(), "prepareCourseClassInfo", "teacherClassCoursePoList");

        // 批量查organization_number对应org的org_id
        Set<Integer> organizationNumberSet = new HashSet<>();
        // Collects the distinct organization numbers so that one batch org query serves every
        // class course in the group.
        for(TeacherClassCoursePo teacherClassCoursePo : teacherClassCoursePoList) {
            if(teacherClassCoursePo.getOrganizationNumber() != null) {
                organizationNumberSet.add(teacherClassCoursePo.getOrganizationNumber());
            }
        }
        Map<Integer, Integer> orgNumber2orgId = getOrgNumber2OrgIdMap(organizationNumberSet);

        for(TeacherClassCoursePo teacherClassCoursePo : teacherClassCoursePoList) {
            Long courseNumber = teacherClassCoursePo.getNumber();
            Integer userId = teacherClassCoursePo.getUserId();
            Integer organizationNumber = teacherClassCoursePo.getOrganizationNumber();
            Integer[] userInfo;
            if(organizationNumber == null) {
                userInfo = new Integer[] {userId, UserRole.TEACHER};
            } else {
                userInfo = new Integer[]{orgNumber2orgId.get(organizationNumber), UserRole.ORG};
            }
            number2Userinfo.put(courseNumber, userInfo);
        }
    }

    /**
     * Goes through the number set, so duplicates and null numbers are removed and the input order
     * is lost. For example, [1001, 1001, 1002] becomes a two-element list.
     */
    private List<Long> getNoOrderCourseNumberList(List<CourseModel> courseModelList) {
        if(courseModelList == null) {
            return null;
        }
        if(courseModelList.isEmpty()) {
            return new LinkedList<>();
        }
        return new LinkedList<>(getCourseNumberSet(courseModelList));
    }

    /**
     * Null models and null numbers are skipped. Its size is the expected row count, so [1001,
     * 1001, null] expects exactly one row.
     */
    private Set<Long> getCourseNumberSet(List<CourseModel> courseModelList) {
        if(courseModelList == null) {
            return null;
        }
        if(courseModelList.isEmpty()) {
            return new HashSet<>();
        }

        Set<Long> result = new HashSet<>();
        for(CourseModel courseModel : courseModelList) {
            if(courseModel != null
                    && courseModel.getNumber() != null) {
                result.add(courseModel.getNumber());
            }
        }
        return result;
    }

    /**
     * A null set returns null and an empty set returns an empty map. Otherwise one batch org query
     * runs, and its row count is checked against the set size before number-to-id pairs are built.
     */
    private Map<Integer, Integer> getOrgNumber2OrgIdMap(Set<Integer> organizationNumberSet) throws CustomException {
        if(organizationNumberSet == null) {
            return null;
        }
        if(organizationNumberSet.isEmpty()) {
            return new HashMap<>();
        }

        List<OrgPo> orgPoList = orgMapper.selectByNumbers(new LinkedList<>(organizationNumberSet));
        orgPoList = ListUtil.compactAndAssertLen(orgPoList, organizationNumberSet.size(), new BizException(),
                getClass().getSimpleName(), "getOrgNumber2OrgIdMap", "orgPoList");
        Map<Integer, Integer> number2Id = new HashMap<>();
        for(OrgPo orgPo : orgPoList) {
            number2Id.put(orgPo.getNumber(), orgPo.getId());
        }
        return number2Id;
    }

    /**
     * Copies only number and type. Owner, ratios and dev model are left unset for the later stages
     * to fill.
     */
    private List<CourseModel> createCourseModelList(List<CourseIDF> courseIDFList) {
        List<CourseModel> courseModelList = new LinkedList<>();
        for(CourseIDF courseIDF : courseIDFList) {
            CourseModel courseModel = new CourseModel();
            courseModel.setNumber(courseIDF.getNumber());
            courseModel.setType(courseIDF.getType());
            courseModelList.add(courseModel);
        }
        return courseModelList;
    }
}
