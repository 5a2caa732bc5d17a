/*
 * Decides which promotion channel an order is credited to, whether that channel is valid and
 * closed for the purchased course, and how the order's revenue is split among teacher, channel and
 * platform. judgeChannel and judge both start by parsing a channel string with CHModelParser. They
 * then walk the agent tree returned by AgentService, where only a self-closed superior at index 1
 * matters, and check whether that superior can see the course. judgeChannel also weighs the
 * purchaser's own agent identity, first-order ownership and a platform-flow fallback. judge feeds
 * valid, closed results into query4Bill, which turns DivideService output into a snapshot. All
 * public entry points report failures as numeric response codes rather than throwing.
 */
package com.ixtavan.panama.divide.api.impl;

import com.ixtavan.panama.dal.ad.mapper.ActivityCourseMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentSelectAllGsxCoursesMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentSelectedCourseMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentTgActivityMapper;
import com.ixtavan.panama.dal.ad.mapper.FreePlatformFlowBlackListMapper;
import com.ixtavan.panama.dal.cdb.mapper.UserMapper;
import com.ixtavan.panama.dal.po.ActivityCoursePo;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentSelectAllGsxCoursesPo;
import com.ixtavan.panama.dal.po.AgentSelectedCoursePo;
import com.ixtavan.panama.dal.po.AgentTgActivity;
import com.ixtavan.panama.dal.po.DivideVipCourseConfigPo;
import com.ixtavan.panama.dal.po.FreePlatformFlowBlackAgentPo;
import com.ixtavan.panama.dal.po.UserPo;
import com.ixtavan.panama.dal.service.DivideVipCourseDalService;
import com.ixtavan.panama.divide.DivideService;
import com.ixtavan.panama.divide.api.DivideApi;
import com.ixtavan.panama.divide.api.constant.CHType;
import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
import com.ixtavan.panama.divide.api.constant.SpecialAgentId;
import com.ixtavan.panama.divide.api.dto.CourseIDF;
import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.api.exception.EmptyException;
import com.ixtavan.panama.divide.api.exception.ParamException;
import com.ixtavan.panama.divide.api.exception.SysException;
import com.ixtavan.panama.divide.api.proto.ChannelJudgeRequest;
import com.ixtavan.panama.divide.api.proto.DivideAdaptQuery4BillRequest;
import com.ixtavan.panama.divide.api.proto.DivideJudgeRequest;
import com.ixtavan.panama.divide.api.proto.DivideQuery4BillRequest;
import com.ixtavan.panama.divide.api.proto.DivideQueryRequest;
import com.ixtavan.panama.divide.api.proto.DivideResponse;
import com.ixtavan.panama.divide.api.util.CourseTypeConvertor;
import com.ixtavan.panama.divide.api.util.ListUtil;
import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CHModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.ExtCourseModel;
import com.ixtavan.panama.divide.bo.UserModel;
import com.ixtavan.panama.divide.bo.UserRelModel;
import com.ixtavan.panama.divide.dto.CustomOption;
import com.ixtavan.panama.divide.dto.JudgeResult;
import com.ixtavan.panama.divide.parser.CHModelParser;
import com.ixtavan.panama.divide.snapshot.DivideSnapshot;
import com.ixtavan.panama.divide.snapshot.DivideSnapshotBuilder;
import com.ixtavan.panama.divide.snapshot.DivideSummary;
import com.ixtavan.panama.divide.subservice.AgentModelService;
import com.ixtavan.panama.divide.subservice.CommonUserOwnershipService;
import com.ixtavan.panama.divide.subservice.CourseModelService;
import com.ixtavan.panama.divide.subservice.CrossUserOwnershipService;
import com.ixtavan.panama.divide.subservice.OrderOwnershipService;
import com.ixtavan.panama.facade.dto.AgentDto;
import com.ixtavan.panama.facade.service.AgentService;
import com.google.common.base.Stopwatch;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DivideApiImpl implements DivideApi {
    private static final Logger log = LoggerFactory.getLogger(DivideApiImpl.class);
    @Resource
    private DivideService divideService;
    @Resource
    private DivideSnapshotBuilder divideSnapshotBuilder;
    @Resource
    private AgentService agentService;
    @Resource
    private CourseModelService courseModelService;
    @Resource
    private AgentModelService agentModelService;
    @Resource
    private OrderOwnershipService orderOwnershipService;
    @Resource
    private CommonUserOwnershipService commonUserOwnershipService;
    @Resource
    private CrossUserOwnershipService crossUserOwnershipService;
    @Resource(name = "agentSelectedCourseMapper")
    private AgentSelectedCourseMapper agentSelectedCourseMapper;
    @Resource(name = "agentTgActivityMapper")
    private AgentTgActivityMapper agentTgActivityMapper;
    @Resource(name = "activityCourseMapper")
    private ActivityCourseMapper activityCourseMapper;
    @Resource(name = "userMapper")
    private UserMapper userMapper;
    @Resource(name = "agentMapper")
    private AgentMapper agentMapper;
    @Resource(name = "agentSelectAllGsxCoursesMapper")
    private AgentSelectAllGsxCoursesMapper agentSelectAllGsxCoursesMapper;
    @Resource(name = "freePlatformFlowBlackListMapper")
    private FreePlatformFlowBlackListMapper freePlatformFlowBlackListMapper;
    @Resource
    private DivideVipCourseDalService divideVipCourseDalService;

    /**
     * description:判断cookie渠道
     *
     * @return {"finalChannel":"um_1_1-7_111"}
     * finalChannel –归因后的渠道
     */
    public DivideResponse judgeChannel(ChannelJudgeRequest request) {
        // Response codes: -1 for a missing or invalid request, -4 for a CustomException, -3 for
        // any other exception; 0 carries a map whose only key is finalChannel.
        try {
            Stopwatch overallT = Stopwatch.createStarted();
            log.info("{} request[{}]", "[ACCESS]", LogUtil.toString(request));
            if (request == null || !request.isValid()) {
                log.error("{} request[{}]", "[PARAM_ERROR]",
                        LogUtil.toString(request));
                return DivideResponse.createResponse(-1);
            }
            // The cookie channel is first trimmed by channelCorrection, and the pay-side course
            // type is converted with CourseTypeConvertor before the private judgeChannel runs. The
            // result may be an empty string, a single channel, or two channels joined by a
            // semicolon.
            Map<String, Object> data = initData4ChannelJudge();
            // 先校正cookie渠道
            data.put("finalChannel", judgeChannel(channelCorrection(request.getChannel()), request.getCourseNumber(), CourseTypeConvertor.fromPayToUs(request
                .getCourseType()), request.getPurchaseUserId()));
            DivideResponse response = DivideResponse.createResponse(0);
            response.setData(data);
            log.info("{} request[{}] response[{}]", "[FINAL]", LogUtil.toString(request),
                    LogUtil.toString(response));
            LogUtil.performance(this.getClass().getSimpleName(), "channelJudge", "overall", overallT);
            return response;
        } catch (CustomException e) {
            return DivideResponse.createResponse(-4);
        } catch (Exception e) {// 未知异常，记录日志
            log.error("[SYS_ERROR]", e);
            return DivideResponse.createResponse(-3);
        }
    }

    /**
     * 1.通过渠道判断订单的有效性和闭环状态
     * 2.如果订单有效且闭环，根据分成快照计算订单中每个角色分得的比例
     *
     * @param request
     * @return data数据列表如下：
     * isValid：订单的有效性
     * isClosed：订单的闭环状态
     * teacherRatio：老师比例
     * platformRatio：平台比例
     * channelRatio：渠道比例
     * platformFromTeacherRatio：剩余比例（1-老师-渠道-平台）
     * snapshot：分成快照
     * product_line_code：vip课程的产品线
     */
    public DivideResponse judge(DivideJudgeRequest request) {
        // Maps ParamException to -1, BizException to -2, SysException and unknown exceptions to
        // -3, and any other CustomException to -4. Only unknown exceptions are logged with a stack
        // trace here.
        try {
            Stopwatch overallT = Stopwatch.createStarted();
            log.info("{} request[{}]", "[ACCESS]", LogUtil.toString(request));
            if (request == null || !request.isValid()) {
                log.error("{} request[{}]", "[PARAM_ERROR]",
                        LogUtil.toString(request));
                return DivideResponse.createResponse(-1);
            }
            // The defaults from initData4Judge stay in the response unless the order turns out
            // valid and closed, in which case fillClosedInfo overwrites the ratios, snapshot and
            // product line.
            Map<String, Object> data = initData4Judge();
            String divideChannel = request.getChannel();
            // judgeChannel can return "firstOrderChannel;originalCookieChannel". Only the first
            // segment is judged, so an order reported with such a combined string is credited to
            // the first-order channel.
            String[] channelList = request.getChannel().split(";");
            if (channelList.length > 1) {
                divideChannel = channelList[0];
            }
            /*****************************************
             * channel --> chModel --> agentDtoList
             *
             */
            JudgeResult judgeResult = judge(divideChannel, request.getCourseNumber(), CourseTypeConvertor.fromPayToUs(request
                    .getCourseType()), request.getPurchaseUserId());
            // 重新判断比例配置是否存在
            reJudge(judgeResult);
            // These overwrite the integer 0 defaults with booleans, so callers always receive
            // booleans for isValid and isClosed.
            data.put("isValid", judgeResult.isValid());
            data.put("isClosed", judgeResult.isClosed());
            log.info("after judge judgeResult[{}]", LogUtil.toString(judgeResult));
            if (judgeResult.isValid() && judgeResult.isClosed()) {
                fillClosedInfo(judgeResult.getChModel(), request.getCourseNumber(), CourseTypeConvertor.fromPayToUs(request
                        .getCourseType()), data);
            }
            DivideResponse response = DivideResponse.createResponse(0);
            response.setData(data);
            log.info("{} request[{}] response[{}]", "[FINAL]", LogUtil.toString(request),
                    LogUtil.toString(response));
            LogUtil.performance(this.getClass().getSimpleName(), "judge", "overall", overallT);
            return response;
        } catch (ParamException e) {// 参数异常
            return DivideResponse.createResponse(-1);
        } catch (BizException e) {// 已知业务异常，直接返回错误信息，不打印堆栈
            return DivideResponse.createResponse(-2);
        } catch (SysException e) {// 逻辑异常
            return DivideResponse.createResponse(-3);
        } catch (CustomException e) {
            return DivideResponse.createResponse(-4);
        } catch (Exception e) {// 未知异常，记录日志
            log.error("[SYS_ERROR]", e);
            return DivideResponse.createResponse(-3);
        }
    }

    /**
     * 对有效且未闭环的普通渠道，重新校验末级商务的比例配置是否存在
     *
     * @param judgeResult
     */
    private void reJudge(JudgeResult judgeResult) throws CustomException {
        // Every early return leaves the result unchanged. Only the two checks at the end, on the
        // agent models, can mark it invalid.
        if (judgeResult == null || judgeResult.getChModel() == null) {
            return;
        }
        // 之前的判断结果是无效的，则没必要再重新判断一次了
        if (!judgeResult.isValid()) {
            return;
        }
        // 之前的判断结果是有效且是闭环的，不进行二次判断
        if (judgeResult.isValid() && judgeResult.isClosed()) {
            return;
        }
        // 类型2和4不进行二次判断
        if (judgeResult.getChModel().getType() == CHType.STUDENT_SHARE || judgeResult.getChModel().getType() == CHType.STUDENT_REWARD) {
            return;
        }
        // 只有一级商务时不校验比例配置
        if (judgeResult.getAgentDtoList().size() == 1) {
            return;
        }
        // The agent models mirror the tree. The last element is the one checked, and an empty or
        // invalid model list also invalidates the order.
        List<AgentModel> agentModelList = agentModelService.query(judgeResult.getAgentDtoList());
        if (!ListUtil.validate(agentModelList)) {
            judgeResult.setValid(false);
            return;
        }
        AgentModel end = agentModelList.get(agentModelList.size() - 1);
        BigDecimal ratio = null;
        // The ratio is read through normal and its grade; a null at either level counts as a
        // missing ratio configuration.
        if (end.getNormal() != null && end.getNormal().getGrade() != null) {
            ratio = end.getNormal().getGrade().getRatio();
        }
        if (ratio == null) {
            judgeResult.setValid(false);
            return;
        }
    }

    private Map<String, Object> initData4ChannelJudge() {
        // finalChannel is preset to an empty string so the key exists even before the judged
        // channel is stored.
        Map<String, Object> data = new HashMap<>();
        data.put("finalChannel", "");
        return data;
    }

    private Map<String, Object> initData4Judge() {
        // These values describe an order that is not valid and not closed: zero ratios, no
        // snapshot and no product line.
        Map<String, Object> data = new HashMap<>();
        data.put("isValid", 0);
        data.put("isClosed", 0);
        data.put("teacherRatio", 0d);
        data.put("platformRatio", 0d);
        data.put("channelRatio", 0d);
        data.put("platformFromTeacherRatio", 0d);
        data.put("snapshot", "");
        data.put("product_line_code", "");
        return data;
    }

    // 闭环时填充各方分成比例和快照
    private void fillClosedInfo(CHModel chModel, Long courseNumber, Integer courseType,
                                Map<String, Object> data)
            throws CustomException {
        // Chain type and student numbers are only forwarded for mixed agent/student channels;
        // other channel types send nulls, leaving DivideService to use its defaults.
        Integer chType = null;
        List<Long> studentNumbers = null;
        if (chModel.getType() == CHType.AGENT_STUDENT_MIXTURE) {
            chType = CHType.AGENT_STUDENT_MIXTURE;
            studentNumbers = chModel.getStudentNumbers();
        }
        DivideResponse query4BillResponse =
                query4Bill(new DivideQuery4BillRequest(chModel.getAgentId(), courseNumber,
                        courseType, null, null, studentNumbers, chType,
                        chModel.getOwnershipType()));
        DivideResponse.reproduce(query4BillResponse);
        // The cast relies on query4Bill placing a DivideSnapshot in the data on success.
        DivideSnapshot divideSnapshot = (DivideSnapshot) query4BillResponse.getData();
        // BigDecimal.valueOf(double) uses the double's shortest decimal text, so totals such as
        // 0.1 stay exact. Example: teacher 0.5, agent 0.2, platform 0.1 give
        // platformFromTeacherRatio 1.0 - 0.5 - 0.2 - 0.1 = 0.2.
        BigDecimal divide_total = BigDecimal.valueOf(1.0d);
        DivideSummary divideSummary = divideSnapshot.getSummary();
        BigDecimal teacherTotal = BigDecimal.valueOf(divideSummary.getTeacherTotal());
        BigDecimal agentTotal = BigDecimal.valueOf(divideSummary.getAgentTotal());
        BigDecimal platformTotal = BigDecimal.valueOf(divideSummary.getPlatformTotal());
        data.put("teacherRatio", teacherTotal);
        data.put("channelRatio", agentTotal);
        data.put("platformRatio", platformTotal);
        data.put(
                "platformFromTeacherRatio",
                divide_total.subtract(teacherTotal).subtract(agentTotal).subtract(platformTotal));
        // The whole snapshot is serialised to JSON with a new Gson instance for each call.
        data.put("snapshot", (new Gson()).toJson(divideSnapshot));
        data.put("product_line_code", getVipCourseProductLine(courseNumber));
    }

    // 若课程在vip课程配置表中，返回该课程的产品线，否则返回空串
    private String getVipCourseProductLine(Long courseNumber) {
        DivideVipCourseConfigPo po = divideVipCourseDalService.getByCourseNumber(courseNumber);
        if (po == null) {
            return "";
        } else {
            return po.getProductLine();
        }
    }

    // 返回已闭环的上级节点，没有则返回null
    private AgentDto getYouShang(List<AgentDto> agentDtoList) {
        // The list is read as the agent itself at index 0 followed by its superior at index 1.
        // Only a superior whose selfClosed flag is true is returned; an open superior is treated
        // the same as having none.
        if (agentDtoList.size() == 1) {
            // 没有上级节点
            return null;
        }
        if (!agentDtoList.get(1).getSelfClosed()) {
            return null;
        }
        return agentDtoList.get(1);
    }

    /**
     * Returns true only when the course has an owning agent and that agent has no entry in the
     * free-platform-flow blacklist. A missing agent yields false, so no platform-flow channel is
     * produced.
     */
    private boolean judgeCoursePlatformFlow(AgentPo courseAgentPo) throws CustomException {
        if (null == courseAgentPo) {
            return false;
        }
        Integer agentId = courseAgentPo.getId();
        FreePlatformFlowBlackAgentPo freePlatformFlowBlackAgentPo =
                freePlatformFlowBlackListMapper.selectByAgentId(agentId);
        if (null != freePlatformFlowBlackAgentPo) {
            return false;
        }

        return true;
    }


    private ExtCourseModel getExtCourseModel(Long courseNumber, Integer courseType)
            throws CustomException {
        log.info("get ext course model - courseNumber:{}, courseType:{}", courseNumber, courseType);
        ExtCourseModel extCourseModel = new ExtCourseModel();
        // Returns null only when the course itself cannot be found. A found course whose owner has
        // no agent still returns a model, with an unset course agent.
        CourseModel courseModel =
                courseModelService.query(new CourseIDF(courseNumber, courseType), null);
        if (courseModel == null) {
            return null;
        } else {
            extCourseModel.setCourseModel(courseModel);
        }
        // Agents are looked up by the course owner's user id and role, and only the first match is
        // kept as the course agent.
        List<AgentPo> agentPoList =
                agentMapper.getAgentBaseInfoByUserId(courseModel.getUserId(),
                        courseModel.getUserRole());
        if (null != agentPoList && false == agentPoList.isEmpty()) {
            extCourseModel.setCourseAgentPo(agentPoList.get(0));
            return extCourseModel;
        } else {
            return extCourseModel;
        }
    }

    /**
     * Trims trailing junk after the last underscore, keeping only the run of digits and hyphens
     * that follows it. Example: "um_1_1-7_111abc" keeps "um_1_1-7_" and then the digits "111",
     * stopping at 'a', giving "um_1_1-7_111". Null becomes "". A string with no underscore scans
     * from index 0, so "abc" becomes "".
     */
    private String channelCorrection(String reqCookieChannel) {
        String finalCookieChannel = "";
        if (reqCookieChannel != null) {
            finalCookieChannel = reqCookieChannel;
        }
        if (finalCookieChannel == "") {
            return finalCookieChannel;
        }
        int lastSeparator = finalCookieChannel.lastIndexOf("_");
        int endIndex = lastSeparator + 1;
        // The scan stops at the first character that is neither a digit nor '-', and substring
        // keeps everything before that point.
        while (endIndex < finalCookieChannel.length()) {
            if (finalCookieChannel.charAt(endIndex) == '-'
                    || Character.isDigit(finalCookieChannel.charAt(endIndex))) {
                endIndex++;
            } else {
                break;
            }
        }
        return finalCookieChannel.substring(0, endIndex);
    }

    /**
     * Links a purchaser to an agent account through the mobile number. No user, a null or empty
     * mobile, or no agent with that mobile all yield null.
     */
    private Integer getSelfAgentIdByPurchasedUserId(Integer purchaseUserId) {
        UserPo userPo = userMapper.selectByPrimaryKey(purchaseUserId);
        if (userPo == null || userPo.getMobile() == null || userPo.getMobile().isEmpty()) {
            return null;
        }
        AgentPo agentPo = agentMapper.getAgentPoByMobile(userPo.getMobile());
        if (agentPo == null) {
            return null;
        } else {
            return agentPo.getId();
        }
    }

    /**
     * Up to three ownership candidates compete: common user ownership, order ownership under the
     * course agent, and the first cross-user ownership whose agent can see the course. The
     * candidate with the earliest start effective time wins, and on equal times the earlier
     * candidate is kept because the comparison is strictly before.
     */
    private String selectFirstOrderChannel(ExtCourseModel extCourseModel, Integer purchaseUserId)
            throws CustomException {
        UserRelModel finalUserRelModel = null;
        UserRelModel commonUserRelModel = commonUserOwnershipService.calcOwnership(purchaseUserId);
        // A common ownership counts only if its channel id parses. Its agent id is then replaced
        // by the agent parsed from that channel, which mutates the object returned by the service.
        if (null != commonUserRelModel) {
            CHModel commonUserRelChannelModel = CHModelParser.parse(commonUserRelModel.getChannelId());
            if (null != commonUserRelChannelModel) {
                finalUserRelModel = commonUserRelModel;
                finalUserRelModel.setAgentId(commonUserRelChannelModel.getAgentId());
            }
        }
        // Order ownership is only considered when the course has an owning agent.
        if (extCourseModel.getCourseAgentPo() != null) {
            UserRelModel agentUserRelModel = orderOwnershipService.calcOwnership(extCourseModel.getCourseAgentPo().getId(), purchaseUserId);
            if (null != agentUserRelModel) {
                if (null == finalUserRelModel || agentUserRelModel.getStartEffectiveTime().before(finalUserRelModel.getStartEffectiveTime())) {
                    finalUserRelModel = agentUserRelModel;
                }
            }
        }
        List<UserRelModel> crossUserRelModelList =
                crossUserOwnershipService.calcOwnership(purchaseUserId, extCourseModel
                        .getCourseModel().getUserId(), extCourseModel.getCourseModel()
                        .getUserRole());

        UserRelModel finalCrossUserRelModel = null;
        if (crossUserRelModelList != null) {
            // Candidates are taken in list order, and the first one passing queryVisibility is
            // used; later entries are ignored even if they start earlier.
            for (UserRelModel crossUserRelModel : crossUserRelModelList) {
                if (queryVisibility(extCourseModel.getCourseModel(),
                        crossUserRelModel.getAgentId())) {
                    finalCrossUserRelModel = crossUserRelModel;
                    break;
                }
            }
        }
        if (finalCrossUserRelModel != null) {
            if (null == finalUserRelModel || finalCrossUserRelModel.getStartEffectiveTime().before(finalUserRelModel.getStartEffectiveTime())) {
                finalUserRelModel = finalCrossUserRelModel;
                // When a cross-user ownership wins, its agent id is replaced by the
                // order-ownership agent computed for that agent, when one exists.
                UserRelModel crossAgentUserRelModel = orderOwnershipService.calcOwnership(finalUserRelModel.getAgentId(), purchaseUserId);
                if (null != crossAgentUserRelModel) {
                    finalUserRelModel.setAgentId(crossAgentUserRelModel.getAgentId());
                }
            }
        }
        // A winner without a channel id is turned into a normal channel string built from its
        // agent id. With no winner the result is "", which judgeChannel treats as having no first
        // order.
        if (finalUserRelModel != null) {
            if (finalUserRelModel.getChannelId() != null) {
                return finalUserRelModel.getChannelId();
            } else {
                return "um_1_1_" + finalUserRelModel.getAgentId();
            }
        }
        return "";
    }


    /**
     * 根据cookie渠道、购买者本人商务身份、首单归属和平台流判断最终渠道
     *
     * @param cookieChannel
     * @param courseNumber
     * @param courseType
     * @param purchaseUserId
     * @return
     * @throws CustomException
     */
    private String judgeChannel(String cookieChannel, Long courseNumber, Integer courseType,
                                Integer purchaseUserId) throws CustomException {
        // 空渠道或解析失败时cookieChannelModel为null
        CHModel cookieChannelModel = null;
        // An unparseable cookie channel is blanked, so every later step sees either a parsed model
        // with its string or "" with a null model.
        if (!"".equals(cookieChannel)) {
            cookieChannelModel = CHModelParser.parse(cookieChannel);
            if (cookieChannelModel == null) {
                cookieChannel = "";
            }
        }
        // 课程及其所属商务信息
        ExtCourseModel extCourseModel = getExtCourseModel(courseNumber, courseType);
        // 类型4的渠道课程号不匹配或课程存在时，废弃该cookie渠道
        if (null != cookieChannelModel && cookieChannelModel.getType() == CHType.STUDENT_REWARD
                && (false == cookieChannelModel.getCourseNumber().equals(courseNumber) || extCourseModel != null)) {
            cookieChannel = "";
            cookieChannelModel = null;
        }
        // Any surviving cookie whose type is not NORMAL is returned unchanged, before course
        // lookup, self purchase or ownership are considered.
        if (null != cookieChannelModel && cookieChannelModel.getType() != CHType.NORMAL) {// 非类型1的渠道直接返回
            log.info("normal type, return - courseNumber:{}, cookieChannel:{}", courseNumber, cookieChannel);
            return cookieChannel;
        }
        // One-on-one courses keep whatever cookie channel is left, possibly "", without looking at
        // ownership.
        if (courseType == CourseType.COURSE_ONEONONE) {
            log.info("one on one course, return - courseNumber:{}, cookieChannel:{}", courseNumber, cookieChannel);
            return cookieChannel;
        }
        // From here on a course model is required; an unknown course yields no channel at all.
        if (extCourseModel == null) {
            log.info("ext course model is null - courseNumber:{}, courseType:{}", courseNumber, courseType);
            return "";
        }
        Integer selfAgentId = getSelfAgentIdByPurchasedUserId(purchaseUserId);
        // 购买者本人是商务且课程对其可见时，归属自身
        if (null != selfAgentId && queryVisibility(extCourseModel.getCourseModel(), selfAgentId)) {
            String finalChannel = "um_1_1_" + selfAgentId;
            log.info("self agent purchase - purchaseUserId:{}, finalChannel:{}", purchaseUserId, finalChannel);
            return finalChannel;
        }
        // 备份原始cookie渠道
        String originalCookieChannel = cookieChannel;
        Integer originalAgentId = null;
        // cookie渠道不为空
        if (null != cookieChannelModel) {
            originalAgentId = cookieChannelModel.getAgentId();
            // 根据可见性和订单归属重新判断cookie渠道
            cookieChannelModel = rejudgeCookieChannel(extCourseModel, cookieChannelModel, purchaseUserId);
            if (cookieChannelModel != null) {
                cookieChannel = cookieChannelModel.toNormalChannelStr();
            } else {
                cookieChannel = "";
            }
        }

        // A cookie still carrying the subscription ownership type after rejudging wins outright,
        // skipping the first-order lookup.
        if (cookieChannelModel != null && cookieChannelModel.getOwnershipType() == OwnershipType.FUWUHAO_SUBSCRIBE) {
            return cookieChannel;
        }
        // 查询首单归属渠道
        String firstOrderChannel = selectFirstOrderChannel(extCourseModel, purchaseUserId);

        log.warn("cookieChannel[{}] firstOrderChannel[{}]", cookieChannel, firstOrderChannel);

        // Precedence: with neither cookie nor first order, the platform-flow channel of the course
        // agent is used, unless that agent is missing or blacklisted. A cookie alone wins.
        // Otherwise the first-order channel wins.
        if ("".equals(cookieChannel) && "".equals(firstOrderChannel)) {
            // 课程商务不在平台流黑名单中时使用平台流渠道
            if (judgeCoursePlatformFlow(extCourseModel.getCourseAgentPo())) {
                return "um_1_1-3_" + extCourseModel.getCourseAgentPo().getId();
            } else {
                return "";
            }
        } else if ("".equals(firstOrderChannel)) {
            return cookieChannel;
        } else {
            CHModel firstChannelModel = CHModelParser.parse(firstOrderChannel);
            // originalAgentId is set whenever originalCookieChannel is non-empty, because every
            // path that leaves a non-empty cookie here passed through that assignment. When the
            // two agents differ, both channels are returned, separated by a semicolon, with the
            // first-order channel first.
            if (!"".equals(originalCookieChannel) && !originalAgentId.equals(firstChannelModel.getAgentId())) {
                return firstOrderChannel + ";" + originalCookieChannel;
            }
            return firstOrderChannel;
        }
    }

    /**
     * 判断上级商务对课程是否可见：
     * 1.上级商务选择了全部课程；
     * 2.上级商务的可见用户集合包含课程所属用户；
     * 3.课程是有效的vip课程且上级商务选择了该课程。
     */
    private boolean queryYouShangVisibility(AgentDto youShang, UserModel courseUserModel, CourseModel courseModel)
            throws CustomException {
        // The checks run from cheapest to widest: the select-all flag (only when not deleted),
        // then the owners of the courses visible to the superior, then an effective VIP course
        // configuration combined with an explicit selection by the superior. The first check that
        // passes returns true.
        AgentSelectAllGsxCoursesPo agentSelectAllGsxCoursesPo = agentSelectAllGsxCoursesMapper.selectByAgentId(youShang.getAgentId());
        if (null != agentSelectAllGsxCoursesPo && agentSelectAllGsxCoursesPo.getIsDel() == 0) {
            log.info("select all gsx course - youShang:{}", youShang);
            return true;
        }
        Set<UserModel> visible = queryVisibleUserModelSet(youShang);
        // 课程所属用户可见则返回true
        if (courseUserModel.isValid() && visible.contains(courseUserModel)) {
            log.info("course visible - youShang:{}, courseUserModel:{}", youShang, courseUserModel);
            return true;
        }
        List<DivideVipCourseConfigPo> vipCourses = divideVipCourseDalService.listEffectiveByCourseNumbers(Arrays.asList(courseModel.getNumber()));
        List<AgentSelectedCoursePo> selectedCourses = agentSelectedCourseMapper.selectByAgentIdAndCourseNumber(youShang.getAgentId(), courseModel.getNumber());
        // Both lists must be non-empty: the course must have an effective VIP configuration, and
        // the superior must have selected this exact course number.
        if (vipCourses.size() > 0 && selectedCourses.size() > 0) {
            log.info("vip course visible - youShang:{}, courseUserModel:{}", youShang, courseUserModel);
            return true;
        }
        log.error("course invisible - youShang:{}, courseUserModel:{}", youShang, courseUserModel);
        return false;
    }

    /**
     * 根据上级商务的可见性和订单归属重新判断cookie渠道，不可见时返回null
     */
    private CHModel rejudgeCookieChannel(ExtCourseModel extCourseModel,
                                         CHModel cookieChannelModel, Integer purchaseUserId) throws CustomException {
        // An invalid or empty tree yields null, which judgeChannel treats as dropping the cookie.
        List<AgentDto> agentDtoList =
                agentService.queryTree(cookieChannelModel.getAgentId(), true);
        if (false == ListUtil.validate(agentDtoList) || true == agentDtoList.isEmpty()) {
            log.error("[agentDtoList is invalid] id[{}] agentDtoList[{}]",
                    cookieChannelModel.getAgentId(), LogUtil.toString(agentDtoList));
            return null;
        }
        AgentDto youShang = getYouShang(agentDtoList);
        // 没有闭环的上级时直接返回
        if (null == youShang) {
            // Without a closed superior the cookie model is returned untouched, with no visibility
            // or ownership check.
            return cookieChannelModel;
        }
        CourseModel courseModel = extCourseModel.getCourseModel();
        if (!queryYouShangVisibility(youShang, new UserModel(courseModel.getUserId(), courseModel.getUserRole()),
                extCourseModel.getCourseModel())) {
            return null;
        }
        // The passed model is mutated in place. When an order ownership exists under the superior
        // for this purchaser, its agent replaces the cookie's agent.
        UserRelModel agentUserRelModel = orderOwnershipService.calcOwnership(youShang.getAgentId(), purchaseUserId);
        if (null != agentUserRelModel) {
            cookieChannelModel.setAgentId(agentUserRelModel.getAgentId());
        }
        // 归属类型为2且上级商务不是课程所属商务时，改为归属类型1
        if (cookieChannelModel.getOwnershipType() == OwnershipType.FUWUHAO_SUBSCRIBE
                && (extCourseModel.getCourseAgentPo() == null
                || !Objects.equals(youShang.getAgentId(), extCourseModel.getCourseAgentPo().getId()))) {
            cookieChannelModel.setOwnershipType(OwnershipType.COURSE_PURCHASE);
        }

        return cookieChannelModel;
    }

    /**
     * 判断商务agentId的闭环上级对课程是否可见，没有闭环上级时可见
     */
    private boolean queryVisibility(CourseModel courseModel, Integer agentId)
            throws CustomException {
        // Visibility is false when the tree cannot be loaded, true when there is no closed
        // superior, and otherwise decided by queryYouShangVisibility for that superior.
        List<AgentDto> agentDtoList = agentService.queryTree(agentId, true);
        if (false == ListUtil.validate(agentDtoList) || true == agentDtoList.isEmpty()) {
            log.error("[agentDtoList is invalid] id[{}] agentDtoList[{}]", agentId,
                    LogUtil.toString(agentDtoList));
            return false;
        }
        AgentDto youShang = getYouShang(agentDtoList);
        if (null == youShang) {
            return true;
        }
        return queryYouShangVisibility(youShang,
                new UserModel(courseModel.getUserId(), courseModel.getUserRole()), courseModel);
    }

    /**
     * 解析渠道，判断订单的有效性和闭环状态
     */
    private JudgeResult judge(String channel, Long courseNumber, Integer courseType,
                              Integer purchaseUserId) throws CustomException {
        // A fresh JudgeResult is returned unchanged on a parse failure, so it is neither valid nor
        // closed and carries no channel model.
        JudgeResult result = new JudgeResult();

        // 渠道解析
        CHModel chModel = CHModelParser.parse(channel);
        if (chModel == null) {
            log.error("[channel parse failed] channel[{}]", channel);
            return result;
        }
        // 类型2直接有效
        if (chModel.getType() == CHType.STUDENT_SHARE) {
            result.setChModel(chModel);
            result.setValid(true);
            return result;
        }
        // 类型4在课程号一致时有效
        if (chModel.getType() == CHType.STUDENT_REWARD) {
            if (chModel.getCourseNumber().equals(courseNumber)) {
                result.setChModel(chModel);
                result.setValid(true);
                return result;
            } else {
                return result;
            }
        }
        result.setChModel(chModel);
        // 类型3直接设置为有效
        if (chModel.getType() == CHType.AGENT_STUDENT_MIXTURE) {
            result.setValid(true);
        }
        List<AgentDto> agentDtoList = agentService.queryTree(chModel.getAgentId(), false);

        // The agent list is stored even when it is invalid, because reJudge later reads its size.
        result.setAgentDtoList(agentDtoList);
        if (false == ListUtil.validate(agentDtoList) || agentDtoList.isEmpty()) {
            log.error("[agentDtoList is invalid] id[{}] agentDtoList[{}]", chModel.getAgentId(),
                    LogUtil.toString(agentDtoList));
            return result;
        }
        ExtCourseModel extCourseModel = getExtCourseModel(courseNumber, courseType);
        // 课程不存在时直接返回
        if (extCourseModel == null) {
            log.error("courseModel not exist");
            return result;
        }
        AgentDto youShang = getYouShang(agentDtoList);
        // 没有闭环的上级时有效
        if (youShang == null) {
            result.setValid(true);
            return result;
        }
        CourseModel courseModel = extCourseModel.getCourseModel();
        UserModel um4Course =
                new UserModel(courseModel.getUserId(), courseModel.getUserRole());
        // 校验上级商务对课程的可见性
        boolean visibilityRes = queryYouShangVisibility(youShang, um4Course, courseModel);

        // For a normal channel, validity now depends only on whether the closed superior can see
        // the course.
        if (!result.isValid() && visibilityRes) {
            result.setValid(true);
        }
        // getYouShang only returns a superior whose selfClosed is true, so any valid result
        // reaching this point is also closed.
        if (result.isValid() && youShang.getSelfClosed()) {
            result.setClosed(true);
        }
        return result;
    }

    /**
     * 汇总商务自身、其已选课程和推广活动课程所属的用户
     */
    private Set<UserModel> queryVisibleUserModelSet(AgentDto agentDto)
            throws CustomException {
        // Course numbers are tracked separately so each course is queried once. A number already
        // taken from the selected courses is skipped among the activity courses even if its type
        // differs.
        Set<UserModel> userModelSet = new HashSet<>();
        Set<Long> courseSet = new HashSet<>();
        UserModel self = new UserModel(agentDto.getUserId(), agentDto.getUserRole());
        if (self.isValid()) {
            userModelSet.add(self);
        }
        List<CourseIDF> courseIDFList = new LinkedList<>();
        List<AgentSelectedCoursePo> agentSelectedCoursePoList =
                agentSelectedCourseMapper.selectByAgentId(agentDto.getAgentId());
        if (agentSelectedCoursePoList != null) {
            for (AgentSelectedCoursePo agentSelectedCoursePo : agentSelectedCoursePoList) {
                CourseIDF courseIDF =
                        new CourseIDF(agentSelectedCoursePo.getCourseNumber(),
                                agentSelectedCoursePo.getCourseType().intValue());
                if (courseIDF.isValid() && false == courseSet.contains(courseIDF.getNumber())) {
                    courseSet.add(courseIDF.getNumber());
                    courseIDFList.add(courseIDF);
                }
            }
        }
        List<AgentTgActivity> agentTgActivityList =
                agentTgActivityMapper.findActivityByAgentId(agentDto.getAgentId());
        List<Integer> agentTgActivityIdList = new LinkedList<>();
        if (agentTgActivityList != null) {
            for (AgentTgActivity agentTgActivity : agentTgActivityList) {
                agentTgActivityIdList.add(agentTgActivity.getActivityId());
            }
        }
        // Activity courses are only queried when the agent takes part in at least one promotion
        // activity; an empty id list never reaches the mapper.
        if (agentTgActivityIdList != null && false == agentTgActivityIdList.isEmpty()) {
            List<ActivityCoursePo> activityCoursePoList =
                    activityCourseMapper.selectCourseByActivityIds(agentTgActivityIdList);
            if (activityCoursePoList != null) {
                for (ActivityCoursePo activityCoursePo : activityCoursePoList) {
                    CourseIDF courseIDF =
                            new CourseIDF(activityCoursePo.getCourseNumber(),
                                    activityCoursePo.getCourseType());
                    if (courseIDF.isValid() && false == courseSet.contains(courseIDF.getNumber())) {
                        courseSet.add(courseIDF.getNumber());
                        courseIDFList.add(courseIDF);
                    }
                }
            }
        }
        if (false == courseIDFList.isEmpty()) {
            log.info("queryVisibleUserModelSet courseIDFList[{}]", LogUtil.toString(courseIDFList));
            List<CourseModel> courseModelList =
                    courseModelService.query(courseIDFList, null, true);
            // Compacting the course model list before the null check means only found courses with
            // a valid owner contribute a user model.
            courseModelList = ListUtil.compact(courseModelList);
            if (courseModelList != null) {
                for (CourseModel courseModel : courseModelList) {
                    if (courseModel.hasUserModel()) {
                        UserModel userModel =
                                new UserModel(courseModel.getUserId(), courseModel.getUserRole());
                        if (userModel.isValid()) {
                            userModelSet.add(userModel);
                        }
                    }
                }
            }
        }
        return userModelSet;
    }

    /**
     * Same response codes as judge. An EmptyException is not an error here: it returns code 0 with
     * an empty map keyed by course number.
     */
    public DivideResponse query(DivideQueryRequest request) {
        try {
            Stopwatch overallT = Stopwatch.createStarted();
            log.info("{} request[{}]", "[ACCESS]", LogUtil.toString(request));
            if (request == null || !request.isValid()) {
                log.error("{} request[{}]", "[PARAM_ERROR]",
                        LogUtil.toString(request));
                return DivideResponse.createResponse(-1);
            }
            CustomOption customOption = buildCustomOption(request);
            Map<Long, DivideModel> courseNumber2DivideModel =
                    divideService.query(request.getAgentId(), request.getCourseIDFList(),
                            customOption);
            DivideResponse response = DivideResponse.createResponse(0);
            response.setData(courseNumber2DivideModel);
            log.info("{} request[{}] response[{}]", "[FINAL]", LogUtil.toString(request),
                    LogUtil.toString(response));
            LogUtil.performance(this.getClass().getSimpleName(), "query", "overall", overallT);
            return response;
        } catch (EmptyException e) {// 结果为空，直接返回空Map
            DivideResponse response = DivideResponse.createResponse(0);
            response.setData(new HashMap<Long, DivideModel>());
            return response;
        } catch (ParamException e) {// 参数异常
            return DivideResponse.createResponse(-1);
        } catch (BizException e) {// 已知业务异常，直接返回错误信息，不打印堆栈
            return DivideResponse.createResponse(-2);
        } catch (SysException e) {// 逻辑异常，打印堆栈
            e.printStackTrace();
            return DivideResponse.createResponse(-3);
        } catch (CustomException e) {
            return DivideResponse.createResponse(-4);
        } catch (Exception e) {// 未知异常，记录日志
            log.error("[SYS_ERROR]", e);
            return DivideResponse.createResponse(-3);
        }
    }

    /**
     * A custom option is built only for mixed agent/student chain types; every other request
     * passes null. The student numbers are always set to the fixed list 1 and 2, not taken from
     * the request.
     */
    private CustomOption buildCustomOption(DivideQueryRequest request) {
        CustomOption customOption = null;
        if (request.getChType() != null && request.getChType() == CHType.AGENT_STUDENT_MIXTURE) {
            customOption = new CustomOption();
            customOption.setChType(request.getChType());
            customOption.setStudentNumbers(Arrays.asList(1L, 2L));// 占位值
        }
        return customOption;
    }

    /**
     * Returns a ratio per course number for the agent's closed courses. An EmptyException gives
     * code 0 and an empty map; other failures use the same codes as judge.
     */
    public DivideResponse query4ClosedYouKe(DivideQueryRequest request) {
        try {
            Stopwatch overallT = Stopwatch.createStarted();
            log.info("{} request[{}]", "[ACCESS]", LogUtil.toString(request));
            if (request == null || !request.isValid()) {
                log.error("{} request[{}]", "[PARAM_ERROR]",
                        LogUtil.toString(request));
                return DivideResponse.createResponse(-1);
            }
            Map<Long, Double> courseNumber2Ratio =
                    divideService.query4ClosedYouKe(request.getAgentId(),
                            request.getCourseIDFList());
            DivideResponse response = DivideResponse.createResponse(0);
            response.setData(courseNumber2Ratio);
            log.info("{} request[{}] response[{}]", "[FINAL]", LogUtil.toString(request),
                    LogUtil.toString(response));
            LogUtil.performance(this.getClass().getSimpleName(), "query4ClosedYouKe", "overall",
                    overallT);
            return response;
        } catch (EmptyException e) {// 结果为空，直接返回空Map
            DivideResponse response = DivideResponse.createResponse(0);
            response.setData(new HashMap<Long, Double>());
            return response;
        } catch (ParamException e) {// 参数异常
            return DivideResponse.createResponse(-1);
        } catch (BizException e) {// 已知业务异常，直接返回错误信息，不打印堆栈
            return DivideResponse.createResponse(-2);
        } catch (SysException e) {// 逻辑异常
            return DivideResponse.createResponse(-3);
        } catch (CustomException e) {
            return DivideResponse.createResponse(-4);
        } catch (Exception e) {// 未知异常，记录日志
            log.error("[SYS_ERROR]", e);
            return DivideResponse.createResponse(-3);
        }
    }

    /**
     * Queries a single course and builds a snapshot from the divide model stored under that course
     * number. The failure codes match judge, so callers such as fillClosedInfo must inspect the
     * response before reading its data.
     */
    private DivideResponse query4Bill(DivideQuery4BillRequest request) {
        try {
            Stopwatch overallT = Stopwatch.createStarted();
            log.info("{} request[{}]", "[ACCESS]", LogUtil.toString(request));
            if (request == null || !request.isValid()) {
                log.error("{} request[{}]", "[PARAM_ERROR]",
                        LogUtil.toString(request));
                return DivideResponse.createResponse(-1);
            }
            CustomOption customOption = buildCustomOption(request);
            Map<Long, DivideModel> courseNumber2DivideModel =
                    divideService.query(request.getAgentId(),
                            Arrays.asList(new CourseIDF(request.getCourseNumber(), request
                                    .getCourseType())), customOption);
            DivideSnapshot divideSnapshot =
                    divideSnapshotBuilder.build(courseNumber2DivideModel.get(request
                            .getCourseNumber()));
            DivideResponse response = DivideResponse.createResponse(0);
            response.setData(divideSnapshot);
            log.info("{} request[{}] response[{}]", "[FINAL]", LogUtil.toString(request),
                    LogUtil.toString(response));
            LogUtil.performance(this.getClass().getSimpleName(), "query4Bill", "overall", overallT);
            return response;
        } catch (ParamException e) {// 参数异常
            return DivideResponse.createResponse(-1);
        } catch (BizException e) {// 已知业务异常，直接返回错误信息，不打印堆栈
            return DivideResponse.createResponse(-2);
        } catch (SysException e) {// 逻辑异常
            return DivideResponse.createResponse(-3);
        } catch (CustomException e) {
            return DivideResponse.createResponse(-4);
        } catch (Exception e) {// 未知异常，记录日志
            log.error("[SYS_ERROR]", e);
            return DivideResponse.createResponse(-3);
        }
    }

    /**
     * The option is created lazily, only when at least one override is present; with none the
     * method returns null. Each non-null request field is copied on its own, so overrides can be
     * combined freely.
     */
    private CustomOption buildCustomOption(DivideQuery4BillRequest request) {
        CustomOption customOption = null;
        if (request.getExistTeacherRatio() != null) {
            if (customOption == null) {
                customOption = new CustomOption();
            }
            // The existing teacher ratio is wrapped in a single-entry map keyed by the requested
            // course number, because the option holds ratios per course.
            customOption.setCourseNumber2TeacherRatioMap(new HashMap<Long, Double>() {
                {
                    put(request.getCourseNumber(), request.getExistTeacherRatio());
                }
            });
        }
        if (request.getKefuAgentId() != null) {
            if (customOption == null) {
                customOption = new CustomOption();
            }
            customOption.setKefuAgentId(request.getKefuAgentId());
        }
        if (request.getStudentNumbers() != null) {
            if (customOption == null) {
                customOption = new CustomOption();
            }
            customOption.setStudentNumbers(request.getStudentNumbers());
        }
        if (request.getChType() != null) {
            if (customOption == null) {
                customOption = new CustomOption();
            }
            customOption.setChType(request.getChType());
        }
        if (request.getOwnershipType() != null) {
            if (customOption == null) {
                customOption = new CustomOption();
            }
            customOption.setOwnershipType(request.getOwnershipType());
        }
        return customOption;
    }

    /**
     * The channel string is translated into the agent id used by query4Bill: no channel means
     * natural flow, student share and student reward use fixed special agent ids, and any other
     * type uses its parsed agent. Student numbers, chain type and ownership type always come from
     * the parsed channel.
     */
    public DivideResponse adaptQuery4Bill(DivideAdaptQuery4BillRequest request) {
        try {
            Stopwatch overallT = Stopwatch.createStarted();
            log.info("{} request[{}]", "[ACCESS]", LogUtil.toString(request));
            if (request == null || !request.isValid()) {
                log.error("{} request[{}]", "[PARAM_ERROR]",
                        LogUtil.toString(request));
                return DivideResponse.createResponse(-1);
            }
            Integer agentId = null;
            List<Long> studentNumbers = null;
            Integer chType = null;
            Integer ownershipType = null;
            if (request.getChannel() == null) {
                agentId = SpecialAgentId.NATURAL_FLOW;
            } else {
                CHModel chModel = CHModelParser.parse(request.getChannel());
                // A channel that is present but unparseable is a parameter error, unlike a null
                // channel, which falls back to natural flow.
                if (chModel == null) {
                    log.error("{} request[{}]", "[PARAM_ERROR]",
                            LogUtil.toString(request));
                    return DivideResponse.createResponse(-1);
                }
                studentNumbers = chModel.getStudentNumbers();
                chType = chModel.getType();
                if (chModel.getType() == CHType.STUDENT_SHARE) {
                    agentId = SpecialAgentId.STUDENT_SHARE;
                } else if (chModel.getType() == CHType.STUDENT_REWARD) {
                    agentId = SpecialAgentId.STUDENT_REWARD;
                } else {
                    agentId = chModel.getAgentId();
                }
                ownershipType = chModel.getOwnershipType();
            }
            // query4Bill catches its own exceptions, so its response, including its error codes,
            // is passed through as is. The catch below only covers failures in this method's own
            // parsing and logging.
            DivideResponse response =
                    query4Bill(new DivideQuery4BillRequest(agentId, request.getCourseNumber(),
                            request.getCourseType(), request.getExistTeacherRatio(),
                            request.getKefuAgentId(), studentNumbers, chType, ownershipType));
            log.info("{} request[{}] response[{}]", "[FINAL]", LogUtil.toString(request),
                    LogUtil.toString(response));
            LogUtil.performance(this.getClass().getSimpleName(), "adaptQuery4Bill", "overall",
                    overallT);
            return response;
        } catch (Exception e) {// 未知异常，记录日志
            log.error("[SYS_ERROR]", e);
            return DivideResponse.createResponse(-3);
        }
    }
}
