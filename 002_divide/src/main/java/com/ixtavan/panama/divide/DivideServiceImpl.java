/*
 * Computes per-course revenue-split models for an agent and a list of courses. Both public methods
 * follow one pipeline. They validate the input, load the agent chain and course models, and check
 * whether the top agent is on the two-grade path, adding a leader agent model if so. They then
 * build one StrategyModel per course, pass each to the DivideStrategy registered for its type, and
 * key the results by course number. query picks a strategy type per course and then applies
 * cross-level fill and result validation; query4ClosedYouKe forces one type and keeps only the
 * requesting agent's ratio per course. The agent chain is read by position: its second element
 * decides the transaction type, the strategy type and whose grade configs are loaded.
 */
package com.ixtavan.panama.divide;

import com.ixtavan.panama.dal.ad.mapper.AgentMapper;
import com.ixtavan.panama.dal.ad.mapper.CourseGradeConfigMapper;
import com.ixtavan.panama.dal.ad.mapper.EveryBodyShareCourseMapper;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.CourseGradeConfigPo;
import com.ixtavan.panama.dal.po.EveryBodyShareCoursePo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;
import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.dal.service.GradeInfoDalService;
import com.ixtavan.panama.dal.service.TopAgentLeaderRelDalService;
import com.ixtavan.panama.dal.service.WhiteAgentDalService;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.CHType;
import com.ixtavan.panama.divide.api.constant.SpecialAgentId;
import com.ixtavan.panama.divide.api.dto.CourseIDF;
import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.api.exception.EmptyException;
import com.ixtavan.panama.divide.api.exception.ParamException;
import com.ixtavan.panama.divide.api.util.ListUtil;
import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.CrossStrategyModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.dto.CustomOption;
import com.ixtavan.panama.divide.strategy.AgentDeveloperDivideStrategy;
import com.ixtavan.panama.divide.strategy.DivideStrategy;
import com.ixtavan.panama.divide.strategy.StrategyUtil;
import com.ixtavan.panama.divide.subservice.AgentModelService;
import com.ixtavan.panama.divide.subservice.CourseModelService;
import com.ixtavan.panama.divide.validator.ValidatorExec;
import com.google.common.base.Stopwatch;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 分账服务.
 */
@Component
public class DivideServiceImpl implements DivideService {

    private static final Logger log = LoggerFactory.getLogger(DivideServiceImpl.class);

    /**
     * Strategy beans keyed by the integer strategy type that buildStrategyModelList stores on each
     * StrategyModel; calcDivide looks each type up here.
     */
    @Resource(name = "divideStrategyMap")
    private Map<Integer, DivideStrategy> divideStrategyMap;
    @Resource(name = "courseGradeConfigMapper")
    private CourseGradeConfigMapper courseGradeConfigMapper;
    /**
     * Used only by query, for the cross-level step after the main split is computed.
     */
    @Resource
    private AgentDeveloperDivideStrategy agentDeveloperDivideStrategy;
    @Resource
    private CourseModelService courseModelService;
    @Resource
    private AgentModelService agentModelService;
    @Resource
    private ValidatorExec validatorExec;
    @Resource(name = "everyBodyShareCourseMapper")
    private EveryBodyShareCourseMapper everyBodyShareCourseMapper;
    @Resource(name = "agentMapper")
    private AgentMapper agentMapper;
    /**
     * Decides per top agent whether the two-grade path is taken; when it is,
     * topAgentLeaderRelDalService supplies the leader relation that is added to the agent list.
     */
    @Resource(name = "whiteAgentDalService")
    private WhiteAgentDalService whiteAgentDalService;
    @Resource(name = "topAgentLeaderRelDalService")
    private TopAgentLeaderRelDalService topAgentLeaderRelDalService;
    @Resource
    private GradeInfoDalService gradeInfoDalService;


    /**
     * Invalid input throws ParamException before any lookups, and an empty course model list
     * throws EmptyException from queryCourseModel. The returned map can hold fewer entries than
     * requested courses: models that share a course number collapse into one key, and models
     * rejected in validateResult are logged and dropped.
     */
    @Override
    public Map<Long, DivideModel> query(int agentId, List<CourseIDF> courseIDFList, CustomOption customOption) throws CustomException {
        Stopwatch overallT = Stopwatch.createStarted();
        log.info("{} agentId[{}] courseIDFList[{}] customOption[{}]", new Object[]{"[ACCESS]", agentId, LogUtil.toString(courseIDFList), LogUtil.toString(customOption)});

        // Example: agentId STUDENT_SHARE with an option carrying no student numbers fails here and
        // ends in ParamException.
        if (!validate(agentId, courseIDFList, customOption)) {
            log.error("{} agentId[{}] courseIDFList[{}] customOption[{}]", new Object[]{"[PARAM_ERROR]", agentId, LogUtil.toString(courseIDFList), LogUtil.toString(customOption)});
            throw new ParamException();
        }

        List<AgentModel> agentModelList = agentModelService.strictQuery(agentId);
        List<CourseModel> courseModelList = queryCourseModel(courseIDFList, customOption, false);

        // The top agent id comes from the strict agent chain before any leader model is added, so
        // the leader lookup below is keyed on the original chain.
        Integer topAgentId = StrategyUtil.getTopAgentId(agentModelList);
        boolean is2gradeUs = whiteAgentDalService.isTwoGradeUs(topAgentId);
        log.info("is2gradeUs:{}", is2gradeUs);

        TopAgentLeaderRelPo topAgentLeaderRelPo = null;
        // Only the two-grade path replaces agentModelList. The new list is the one every
        // StrategyModel and the cross-level lookup receive; otherwise topAgentLeaderRelPo stays
        // null.
        if (is2gradeUs) {
            topAgentLeaderRelPo = topAgentLeaderRelDalService.getAgentLeaderRatio(topAgentId, agentId);
            agentModelList = agentModelService.addLeaderAgentModel(agentModelList, topAgentLeaderRelPo);
            log.info("topAgentLeaderRelPo:{}, agentModelList:{}", topAgentLeaderRelPo, agentModelList);
        }

        Stopwatch calcT = Stopwatch.createStarted();
        // forceStrategyType is null here, so each course's strategy type is worked out separately
        // from agentId, the course and customOption.
        List<StrategyModel> strategyModelList = buildStrategyModelList(agentId, agentModelList, courseModelList, null, customOption, is2gradeUs, topAgentLeaderRelPo);
        // The strategy list must keep one entry per course model: the expected length and a
        // BizException go to ListUtil, and this method uses the validating variant where
        // query4ClosedYouKe does not.
        strategyModelList = ListUtil.compactAndAssertLenAndValidate(strategyModelList, courseModelList.size(), new BizException(), this.getClass().getSimpleName(), "query", "strategyModelList");

        List<DivideModel> divideModelList = calcDivide(strategyModelList);
        divideModelList = ListUtil.compactAndAssertLen(divideModelList, strategyModelList.size(), new BizException(), this.getClass().getSimpleName(), "query", "divideModelList");

        // 跨级代理商
        CrossStrategyModel crossStrategyModel = agentDeveloperDivideStrategy.getCrossStrategyModel(agentId, agentModelList);
        // Only models whose strategy type is 2 get the cross-level fill. The running index pairs
        // each divide model with the strategy model at the same position. This relies on
        // calcDivide producing one result per strategy in order, and on the length checks above.
        if (null != crossStrategyModel) {
            int index = 0;
            for (DivideModel divideModel : divideModelList) {
                if (divideModel.getStrategyModel().getType().intValue() == 2) {
                    log.info("{} divideModel[{}]", LogUtil.toString(divideModel));
                    agentDeveloperDivideStrategy.fillCrossDivide(divideModel, strategyModelList.get(index), crossStrategyModel);
                }
                index++;
            }
        }

        // Results are keyed by course number and then filtered by validatorExec, so an invalid
        // model is left out of the response instead of raising an error.
        Map<Long, DivideModel> result = buildQueryResult(divideModelList);
        result = validateResult(result);
        LogUtil.performance(this.getClass().getSimpleName(), "query", "calc", calcT);

        log.info("{} agentId[{}] courseIDFList[{}] customOption[{}] result[{}]", new Object[]{"[FINAL]", agentId, LogUtil.toString(courseIDFList), LogUtil.toString(customOption), LogUtil.toString(result)});
        LogUtil.performance(this.getClass().getSimpleName(), "query", "overall", overallT);
        return result;
    }

    /**
     * Returns, per course number, the ratio the requesting agent holds in the computed split.
     * Unlike query, it takes no custom option, adapts courses instead of running the full course
     * query, forces the strategy type instead of analysing it, and skips cross-level fill and
     * result validation.
     */
    @Override
    public Map<Long, Double> query4ClosedYouKe(int agentId, List<CourseIDF> courseIDFList) throws CustomException {
        Stopwatch overallT = Stopwatch.createStarted();
        log.info("{} agentId[{}] courseIDFList[{}]", new Object[]{"[ACCESS]", agentId, LogUtil.toString(courseIDFList)});

        if (!validate(agentId, courseIDFList)) {
            log.error("{} agentId[{}] courseIDFList[{}]", new Object[]{"[PARAM_ERROR]", agentId, LogUtil.toString(courseIDFList)});
            throw new ParamException();
        }

        List<AgentModel> agentModelList = agentModelService.strictQuery(agentId);
        // onlyAdapt is true, so courses are built by adapt and only compacted, not validated.
        List<CourseModel> courseModelList = queryCourseModel(courseIDFList, null, true);
        Integer topAgentId = StrategyUtil.getTopAgentId(agentModelList);
        boolean is2gradeUs = whiteAgentDalService.isTwoGradeUs(topAgentId);
        TopAgentLeaderRelPo topAgentLeaderRelPo = null;
        if (is2gradeUs) {
            topAgentLeaderRelPo = topAgentLeaderRelDalService.getAgentLeaderRatio(topAgentId, agentId);
            agentModelList = agentModelService.addLeaderAgentModel(agentModelList, topAgentLeaderRelPo);
        }

        Stopwatch calcT = Stopwatch.createStarted();
        // Example: a top agent not on the two-grade path gives type 4 for every course, and a
        // two-grade one gives 13. Both types load the course custom ratio table in
        // buildStrategyModelList.
        int forceStrategyType = 4;
        if (is2gradeUs) {
            forceStrategyType = 13;
        }
        List<StrategyModel> strategyModelList = buildStrategyModelList(agentId, agentModelList, courseModelList, forceStrategyType, null, is2gradeUs, topAgentLeaderRelPo);
        strategyModelList = ListUtil.compactAndAssertLen(strategyModelList, courseModelList.size(), new BizException(), this.getClass().getSimpleName(), "query4ClosedYouKe", "strategyModelList");

        List<DivideModel> divideModelList = calcDivide(strategyModelList);
        divideModelList = ListUtil.compactAndAssertLen(divideModelList, strategyModelList.size(), new BizException(), this.getClass().getSimpleName(), "query4ClosedYouKe", "divideModelList");

        Map<Long, DivideModel> courseNumber2DivideModel = buildQueryResult(divideModelList);
        Map<Long, Double> result = new HashMap<>();
        for (Map.Entry<Long, DivideModel> entry : courseNumber2DivideModel.entrySet()) {
            // The value is the requesting agent's entry in the ratio map, so a course whose split
            // gives that agent no entry maps to null.
            result.put(entry.getKey(), entry.getValue().getAgentRatioMap().get(agentId));
        }
        LogUtil.performance(this.getClass().getSimpleName(), "query4ClosedYouKe", "calc", calcT);

        log.info("{} agentId[{}] courseIDFList[{}] result[{}]", new Object[]{"[FINAL]", agentId, LogUtil.toString(courseIDFList), LogUtil.toString(result)});
        LogUtil.performance(this.getClass().getSimpleName(), "query4ClosedYouKe", "overall", overallT);
        return result;
    }

    /**
     * Chooses between two course loaders. With onlyAdapt it uses courseModelService.adapt and
     * plain compaction; otherwise it uses courseModelService.query with the custom option and a
     * validating compaction backed by BizException. Both paths throw EmptyException when nothing
     * is left, so callers always get a non-empty list.
     */
    private List<CourseModel> queryCourseModel(List<CourseIDF> courseIDFList, CustomOption customOption, boolean onlyAdapt) throws CustomException {
        Stopwatch courseModelServiceT = Stopwatch.createStarted();
        List<CourseModel> courseModelList = null;
        if (onlyAdapt) {
            courseModelList = courseModelService.adapt(courseIDFList);
        } else {
            courseModelList = courseModelService.query(courseIDFList, customOption, false);
        }
        LogUtil.performance(this.getClass().getSimpleName(), "queryCourseModel", onlyAdapt ? "adapt" : "query", courseModelServiceT);

        if (onlyAdapt) {
            courseModelList = ListUtil.compact(courseModelList);
        } else {
            courseModelList = ListUtil.compactAndValidate(courseModelList, new BizException(), this.getClass().getSimpleName(), "queryCourseModel", "courseModelList");
        }
        if (courseModelList.isEmpty()) {
            log.info("{} courseIDFList[{}], customOption[{}], onlyAdapt[{}]", new Object[]{"[EMPTY_ERROR]", courseIDFList, customOption, onlyAdapt});
            throw new EmptyException();
        }

        return courseModelList;
    }

    /**
     * Builds a new map instead of removing entries from the input. Each entry that fails
     * validatorExec is logged as FATAL and left out, so a course can disappear from the result
     * without any exception.
     */
    private Map<Long, DivideModel> validateResult(Map<Long, DivideModel> result) {
        Map<Long, DivideModel> ret = new HashMap<>();
        for (Map.Entry<Long, DivideModel> entry : result.entrySet()) {
            Long courseNumber = entry.getKey();
            DivideModel divideModel = entry.getValue();

            if (validatorExec.exec(divideModel)) {
                ret.put(courseNumber, divideModel);
            } else {
                log.error("{} [divideModel is invalid] courseNumber[{}] divideModel[{}]", new Object[]{"[FATAL]", courseNumber, LogUtil.toString(divideModel)});
            }
        }
        return ret;
    }

    /**
     * Delegates with a null option, so only the course list and agent-id rules apply. With agentId
     * STUDENT_SHARE this always fails, because the student numbers are then null.
     */
    private boolean validate(int agentId, List<CourseIDF> courseIDFList) {
        return validate(agentId, courseIDFList, null);
    }

    private boolean validate(int agentId, List<CourseIDF> courseIDFList, CustomOption customOption) {
        return validateCourseIDFList(courseIDFList) && validateCustomOption(agentId, customOption);
    }

    /**
     * The rules run in order. An option that is present must pass isValid. STUDENT_SHARE needs a
     * non-blank student list of at most STUDENT_NUM_MAX entries. The AGENT_STUDENT_MIXTURE channel
     * needs a non-null list within the same limit, and an empty list passes. Example:
     * STUDENT_SHARE with STUDENT_NUM_MAX + 1 student numbers returns false.
     */
    private boolean validateCustomOption(int agentId, CustomOption customOption) {
        if ((customOption != null) && !customOption.isValid()) {
            return false;
        }

        List<Long> studentNumbers = null;
        if (customOption != null) {
            studentNumbers = customOption.getStudentNumbers();
        }

        if (agentId == SpecialAgentId.STUDENT_SHARE) {
            if (ListUtil.isBlank(studentNumbers) || (studentNumbers.size() > BizConstant.STUDENT_NUM_MAX)) {
                return false;
            }
        }

        if ((customOption != null) && (customOption.getChType() != null) && (customOption.getChType().intValue() == CHType.AGENT_STUDENT_MIXTURE)) {
            if (studentNumbers == null || studentNumbers.size() > BizConstant.STUDENT_NUM_MAX) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null or empty list fails before ListUtil.validate checks the entries.
     */
    private boolean validateCourseIDFList(List<CourseIDF> courseIDFList) {
        if ((courseIDFList == null) || (courseIDFList.isEmpty())) {
            return false;
        } else if (ListUtil.validate(courseIDFList)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds one StrategyModel per course, in course order, and every model shares the same agent
     * list and leader relation. Grade configs and everybody-share rows are loaded once for the
     * whole batch before the loop; youshang info is looked up per course inside it. Extra data is
     * attached only for the types that use it: the custom ratio table for 2, 4, 10 and 13, the
     * kefu agent id for 3, student numbers for 5, 6 and 7, and the everybody-share row for 5 and
     * 6.
     */
    private List<StrategyModel> buildStrategyModelList(int agentId, List<AgentModel> agentModelList, List<CourseModel> courseModelList,
            Integer forceStrategyType, CustomOption customOption, boolean is2gradeUs,
            TopAgentLeaderRelPo topAgentLeaderRelPo) {
        Map<Long, List<CourseGradeConfigPo>> courseNumber2ConfigList = getCourseNumber2ConfigListMap(agentModelList, courseModelList);
        Map<Long, EveryBodyShareCoursePo> courseNumber2EveryBodyShareCoursePo = getCourseNumber2EveryBodyShareCoursePoMap(courseModelList);

        List<StrategyModel> strategyModelList = new LinkedList<>();
        for (CourseModel courseModel : courseModelList) {
            StrategyModel strategyModel = new StrategyModel();
            strategyModel.setAgentModelList(agentModelList);
            strategyModel.setCourseModel(courseModel);
            strategyModel.set2gradeSystem(is2gradeUs);
            strategyModel.setTopAgentLeaderRelPo(topAgentLeaderRelPo);
            // Must run before analyzeStrategyType, which branches on getCourseYouShangInfo for
            // courses the second agent does not own.
            fillCourseYouShangInfo(strategyModel, courseModel);

            int transactionType = analyzeTransactionType(strategyModel, courseModel, agentId, agentModelList);
            strategyModel.setTransactionType(transactionType);

            // When forceStrategyType is given, analyzeStrategyType is skipped entirely, so
            // option-driven types such as 6 cannot arise.
            int strategyType = -1;
            if (forceStrategyType == null) {
                strategyType = analyzeStrategyType(agentId, courseModel, agentModelList, strategyModel, customOption, is2gradeUs);
            } else {
                strategyType = forceStrategyType;
            }
            strategyModel.setType(strategyType);

            if ((strategyType == 2)
                || (strategyType == 4)
                || (strategyType == 10)
                || (strategyType == 13)
                ) {
                // The table is null when the course has no grade config for the second agent, or
                // when the config map itself is null.
                Map<Integer, Double> courseCustomRatioTable = getCourseCustomRatioTable(courseModel.getNumber(), courseNumber2ConfigList);
                strategyModel.setCourseCustomRatioTable(courseCustomRatioTable);
            }
            if ((strategyType == 3)
                    && (customOption != null) && (customOption.getKefuAgentId() != null)) {
                strategyModel.setKefuAgentId(customOption.getKefuAgentId());
            }
            if ((strategyType == 5) && (customOption != null)
                    && !ListUtil.isBlank(customOption.getStudentNumbers())) {
                strategyModel.setStudentNumbers(customOption.getStudentNumbers());
                strategyModel.setEveryBodyShareCoursePo(courseNumber2EveryBodyShareCoursePo.get(courseModel.getNumber()));
            }
            if ((strategyType == 7) && (customOption != null)
                    && !ListUtil.isBlank(customOption.getStudentNumbers())) {
                strategyModel.setStudentNumbers(customOption.getStudentNumbers());
            }
            // Unlike types 5 and 7, type 6 copies the student numbers even when the list is blank
            // or null.
            if ((strategyType == 6) && (customOption != null)) {
                strategyModel.setStudentNumbers(customOption.getStudentNumbers());
                strategyModel.setEveryBodyShareCoursePo(courseNumber2EveryBodyShareCoursePo.get(courseModel.getNumber()));
            }
            // The ownership type is copied for every strategy type whenever an option is present.
            if (customOption != null) {
                strategyModel.setOwnershipType(customOption.getOwnershipType());
            }

            strategyModelList.add(strategyModel);
        }
        return strategyModelList;
    }

    /**
     * Course numbers are de-duplicated before the single mapper call. A null mapper result gives
     * an empty map, and if several rows share a course number the last one read wins.
     */
    private Map<Long, EveryBodyShareCoursePo> getCourseNumber2EveryBodyShareCoursePoMap(List<CourseModel> courseModelList) {
        Map<Long, EveryBodyShareCoursePo> courseNumber2EveryBodyShareCoursePo = new HashMap<>();
        Set<Long> courseNumberSet = new HashSet<>();
        for (CourseModel courseModel : courseModelList) {
            courseNumberSet.add(courseModel.getNumber());
        }
        List<EveryBodyShareCoursePo> everyBodyShareCoursePoList = everyBodyShareCourseMapper.selectByCourseNumbers(new LinkedList<>(courseNumberSet));
        if (everyBodyShareCoursePoList != null) {
            for (EveryBodyShareCoursePo everyBodyShareCoursePo : everyBodyShareCoursePoList) {
                courseNumber2EveryBodyShareCoursePo.put(everyBodyShareCoursePo.getCourseNumber(), everyBodyShareCoursePo);
            }
        }
        return courseNumber2EveryBodyShareCoursePo;
    }

    /**
     * Turns the course's config rows into a level-to-ratio table, converting each ratio with
     * doubleValue; a repeated level keeps the last row's ratio. Example: rows (level 1, 0.3) and
     * (level 2, 0.1) give {1=0.3, 2=0.1}.
     */
    private Map<Integer, Double> getCourseCustomRatioTable(Long courseNumber, Map<Long, List<CourseGradeConfigPo>> courseNumber2ConfigList) {
        if ((courseNumber == null) || (courseNumber2ConfigList == null) || (!courseNumber2ConfigList.containsKey(courseNumber))) {
            return null;
        }

        Map<Integer, Double> level2Ratio = new HashMap<>();
        for (CourseGradeConfigPo courseGradeConfigPo : courseNumber2ConfigList.get(courseNumber)) {
            level2Ratio.put(courseGradeConfigPo.getLevel(), courseGradeConfigPo.getRatio().doubleValue());
        }
        return level2Ratio;
    }

    /**
     * Map<Long, List<CourseGradeConfigPo>> courseNumber2ConfigList.
     *
     * @param agentModelList agentModelList
     * @param courseModelList courseModelList
     * @return Map
     */
    private Map<Long, List<CourseGradeConfigPo>> getCourseNumber2ConfigListMap(List<AgentModel> agentModelList, List<CourseModel> courseModelList) {
        // Null inputs give null, which getCourseCustomRatioTable treats as no config.
        if ((agentModelList == null) || (courseModelList == null)) {
            return null;
        }
        Set<Long> courseNumberSet = new HashSet<>();
        for (CourseModel courseModel : courseModelList) {
            courseNumberSet.add(courseModel.getNumber());
        }

        List<CourseGradeConfigPo> courseGradeConfigPoList = new LinkedList<>();
        // Configs are read only for the second agent in the chain. A chain of one leaves the list
        // empty, so the result is an empty map.
        if (agentModelList.size() >= 2) {
            courseGradeConfigPoList = courseGradeConfigMapper.selectByAgentIdAndCourseNumberList(agentModelList.get(1).getAgentDto().getAgentId(),
                    new LinkedList<>(courseNumberSet));
        }
        Map<Long, List<CourseGradeConfigPo>> result = new HashMap<>();
        // Groups rows by course number, putting the list back after each add so that a newly
        // created list gets stored.
        for (CourseGradeConfigPo courseGradeConfigPo : courseGradeConfigPoList) {
            List<CourseGradeConfigPo> list = result.get(courseGradeConfigPo.getCourseNumber());
            if (list == null) {
                list = new LinkedList<>();
            }
            list.add(courseGradeConfigPo);
            result.put(courseGradeConfigPo.getCourseNumber(), list);
        }
        return result;
    }

    /**
     * Special agent ids decide first: NATURAL_FLOW gives 1, and STUDENT_SHARE or STUDENT_REWARD
     * give 5. Otherwise the second agent decides. A chain of fewer than two, a second agent that
     * is not self-closed, or a missing user id or role gives 2. A self-closed second agent gives 3
     * when its user id and role both equal the course's, and 4 when they differ. Example: chain
     * [top, A] with A self-closed, A user 7 role 1 and course user 7 role 1 gives 3.
     */
    private int analyzeTransactionType(StrategyModel strategyModel, CourseModel courseModel, Integer agentId, List<AgentModel> agentModelList) {
        if (agentId.intValue() == SpecialAgentId.NATURAL_FLOW) {
            return 1;
        } else if ((agentId.intValue() == SpecialAgentId.STUDENT_SHARE) || (agentId.intValue() == SpecialAgentId.STUDENT_REWARD)) {
            return 5;
        } else {
            if (agentModelList.size() < 2) { // 直签
                return 2;
            }
            AgentModel maybeYouShange = agentModelList.get(1);
            if (maybeYouShange.getAgentDto().getSelfClosed()) {
                if ((courseModel.getUserId() != null) && (courseModel.getUserRole() != null)
                    && maybeYouShange.getAgentDto().getUserId() != null
                    && maybeYouShange.getAgentDto().getUserRole() != null) {
                    if ((courseModel.getUserId().intValue() == maybeYouShange.getAgentDto().getUserId().intValue())
                            && (courseModel.getUserRole().intValue() == maybeYouShange.getAgentDto().getUserRole().intValue())
                            ) { // 您的课程
                        return 3;
                    } else { // 非您的课程
                        return 4;
                    }
                } else {
                    return 2;
                }
            } else { // 客服
                return 2;
            }
        }
    }

    /**
     * 根据代理商与课程信息确定分成策略类型.
     *
     * @param agentId agentId
     * @param courseModel courseModel
     * @param agentModelList agentModelList
     * @param strategyModel strategyModel
     * @param customOption customOption
     * @param is2gradeUs is2gradeUs
     * @return int
     */
    private int analyzeStrategyType(int agentId, CourseModel courseModel, List<AgentModel> agentModelList, StrategyModel strategyModel,
                                    CustomOption customOption, boolean is2gradeUs) {
        // Checks run in a fixed priority: special agent ids, then the mixture channel, then the
        // second agent in the chain. A mixture option sent with NATURAL_FLOW, STUDENT_SHARE or
        // STUDENT_REWARD has no effect, because those ids return first.
        if (agentId == SpecialAgentId.NATURAL_FLOW) {
            if (courseModel.isVipCourse()) {
                return 23;
            }
            return 3;
        }
        if (agentId == SpecialAgentId.STUDENT_SHARE) {
            return 5;
        }
        if (agentId == SpecialAgentId.STUDENT_REWARD) {
            return 7;
        }
        Integer chType = null;
        if (customOption != null) {
            chType = customOption.getChType();
        }
        if ((chType != null) && (chType.intValue() == CHType.AGENT_STUDENT_MIXTURE)) {
            return 6;
        }

        // A chain of fewer than two, a second agent that is not self-closed, or a missing user id
        // or role on either side all give 1.
        if (agentModelList.size() < 2) { // 直签
            return 1;
        }
        AgentModel maybeYouShange = agentModelList.get(1);
        if (!maybeYouShange.getAgentDto().getSelfClosed()) { // 客服
            return 1;
        }
        if ((courseModel.getUserId() != null) && (courseModel.getUserRole() != null)
                && maybeYouShange.getAgentDto().getUserId() != null
                && maybeYouShange.getAgentDto().getUserRole() != null) {
            // The same owner test as analyzeTransactionType: user id and role must both match the
            // second agent's.
            if ((courseModel.getUserId().intValue() == maybeYouShange.getAgentDto().getUserId().intValue())
                    && (courseModel.getUserRole().intValue() == maybeYouShange.getAgentDto().getUserRole().intValue())
                    ) { // 您的课程
                // A VIP course or VIP user gives 20 whatever the two-grade flag is; otherwise
                // two-grade gives 10 and the rest give 2.
                if (courseModel.isVipCourse() || courseModel.isVipUser()) { // vip课程, VIP学生
                    return 20;
                } else {
                    if (is2gradeUs) {
                        return 10;
                    }
                    return 2;
                }
            } else { // 非您的课程
                // For a course owned by someone else with no youshang info, a VIP course gives 21,
                // otherwise 9, or 12 under two-grade. With youshang info, two-grade gives 11
                // before any VIP check; otherwise a VIP course gives 21, a VIP user 22, and the
                // rest 8. Example: youshang info present, not two-grade, non-VIP course and VIP
                // user gives 22.
                if ((strategyModel.getCourseYouShangInfo() == null)
                    && (!is2gradeUs)
                    ) { // 没有课程_友商信息
                    if (courseModel.isVipCourse()) {
                        return 21;
                    }
                    return 9;
                } else if ((strategyModel.getCourseYouShangInfo() == null) && (is2gradeUs)) {
                    if (courseModel.isVipCourse()) {
                        return 21;
                    }
                    return 12;
                } else {
                    if (is2gradeUs) {
                        return 11;
                    }
                    if (courseModel.isVipCourse()) { // vip课程
                        return 21;
                    }
                    if (courseModel.isVipUser()) { // VIP学生
                        return 22;
                    }
                    return 8;
                }
            }
        } else { // 直签
            return 1;
        }
    }

    /**
     * Looks up agents registered for the course's user id and role, and keeps only the first one
     * together with its grade templates. With no match both fields stay unset, which
     * analyzeStrategyType reads as no youshang info. It is called inside the per-course loop, so
     * it runs up to two lookups per course.
     */
    private void fillCourseYouShangInfo(StrategyModel strategyModel, CourseModel courseModel) {
        List<AgentPo> agentPoList = agentMapper.getAgentBaseInfoByUserId(courseModel.getUserId(), courseModel.getUserRole());
        if (agentPoList != null && !agentPoList.isEmpty()) {
            strategyModel.setCourseYouShangInfo(agentPoList.get(0));
            List<GradeTemplatePo> crossGrades = gradeInfoDalService.findGradeTemplatesByAgentId(agentPoList.get(0).getId());
            strategyModel.setCourseTemplateInfo(crossGrades);
        }
    }

    /**
     * Produces exactly one DivideModel per StrategyModel, in the same order, using the strategy
     * bean registered for the model's type. query depends on that order to pair the two lists by
     * index.
     */
    private List<DivideModel> calcDivide(List<StrategyModel> strategyModelList) {
        List<DivideModel> result = new LinkedList<>();
        for (StrategyModel strategyModel : strategyModelList) {
            DivideStrategy divideStrategy = divideStrategyMap.get(strategyModel.getType());
            log.info("{}", LogUtil.toString(strategyModel));
            DivideModel divideModel = divideStrategy.calcDivide(strategyModel);
            result.add(divideModel);
        }
        return result;
    }

    /**
     * Keys each model by its course number; when two models share a course number, the later one
     * in the list replaces the earlier one.
     */
    private Map<Long, DivideModel> buildQueryResult(List<DivideModel> divideModelList) {
        Map<Long, DivideModel> result = new HashMap<>();
        for (DivideModel divideModel : divideModelList) {
            result.put(divideModel.getStrategyModel().getCourseModel().getNumber(), divideModel);
        }
        return result;
    }
}
