/*
 * Sends a WeChat template message to agents, summarizing the previous day's transaction figures.
 * execute finds yesterday's midnight and loads the agent id list. It then turns the WeChat
 * bindings, the daily transaction rows and the daily channel stats into maps keyed by agent id.
 * These are merged into one record per agent, with zero defaults for missing data, and each agent
 * that has bindings gets one batch message. The builder helpers return null for empty input, so
 * their callers check for null before reading the maps.
 */
package com.ixtavan.panama.message.center.biz.job;

import com.ixtavan.panama.message.center.api.MessageHandleResponse;
import com.ixtavan.panama.message.center.api.MessageServer;
import com.ixtavan.panama.message.center.api.MessageServerFactory;
import com.ixtavan.panama.message.center.api.MessageServerTypeEnum;
import com.ixtavan.panama.message.center.api.content.MsgContent;
import com.ixtavan.panama.message.center.api.content.WechatMsgWithUrlContent;
import com.ixtavan.panama.message.center.api.destination.Destination;
import com.ixtavan.panama.message.center.api.destination.WechatMassDestination;
import com.ixtavan.panama.message.center.api.wechat.WechatUnit;
import com.ixtavan.panama.message.center.biz.service.WechatService;
import com.ixtavan.panama.message.center.biz.utils.AccessToken;
import com.ixtavan.panama.utils.MathUtils;
import com.ixtavan.panama.message.center.dal.po.UserAgentStatOfDayPo;
import com.ixtavan.panama.message.center.dal.po.WechatAgentBindPo;
import com.ixtavan.panama.message.center.dal.po.YoushangTransactionBaseDataPo;
import com.ixtavan.panama.message.center.dal.service.AgentInfoDalService;
import com.ixtavan.panama.message.center.dal.service.UserAgentStatOfDayDalService;
import com.ixtavan.panama.message.center.dal.service.WechatAgentBindDalService;
import com.ixtavan.panama.message.center.dal.service.YoushangTransactionDataOfDayDalService;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

public class DaliyReportJob {

    private static final Logger log = LoggerFactory.getLogger(DaliyReportJob.class);

    @Resource(name = "agentInfoDalService")
    private AgentInfoDalService agentInfoDalService;

    @Resource(name = "wechatAgentBindDalService")
    private WechatAgentBindDalService wechatAgentBindDalService;

    @Resource(name = "youshangTransactionDataOfDayDalService")
    private YoushangTransactionDataOfDayDalService youshangTransactionDataOfDayDalService;

    @Resource(name = "messageServerFactory")
    private MessageServerFactory messageServerFactory;

    @Resource(name = "wechatService")
    private WechatService wechatService;

    @Resource(name = "userAgentStatOfDayDalService")
    private UserAgentStatOfDayDalService userAgentStatOfDayDalService;

    /**
     * Template id given to every message content built in execute.
     */
    @Value("${daliy_report_template_id}")
    private String templateId;

    /**
     * Link attached to every message through the content builder.
     */
    @Value("${daliy_report_first_detail_direct_url}")
    private String directUrl;

    /**
     * Header text placed under the "first" key of every message's data.
     */
    @Value("${daliy_report_first}")
    private String first;

    /**
     * Footer text placed under the "remark" key of every message's data.
     */
    @Value("${daliy_report_remark}")
    private String remark;

    /**
     * Gson is used here only to render lists, maps and responses into log lines.
     */
    private Gson json = new Gson();

    public void execute() {
        // Formatting and then re-parsing with a date-only pattern drops the time of day. A run at
        // 08:30 moves cal to 08:30 of the previous day, and the round trip turns that into 00:00
        // of the same day. If parse throws, yesterday stays null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        // 昨日开始时间
        Date yesterday = null;
        try {
            yesterday = dateFormat.parse(dateFormat.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The same agent id list drives the binding query, the transaction query, the channel-stat
        // query and the send loop.
        List<Integer> agentIdList = agentInfoDalService.findUDAgentIdList();
        // 查询绑定到代理商的微信号
        List<WechatAgentBindPo> wechatAgentBindPoList = wechatAgentBindDalService
                .findWechatAgentBindInfoListByAgentIdList(agentIdList);
        log.debug("WechatAgentBindPo " + json.toJson(wechatAgentBindPoList));
        // 根据代理商返回微信Map
        Map<Integer, Set<String>> wechatAgentBuildMap =
                buildWechatAgentBuildMap(wechatAgentBindPoList);
        log.debug("wechatAgentBuildMap " + json.toJson(wechatAgentBuildMap));
        List<YoushangTransactionBaseDataPo> dataList =
                youshangTransactionDataOfDayDalService
                        .getYoushangTransactionBaseData(agentIdList, yesterday);
        Map<Integer, YoushangTransactionBaseDataPo> youshangTransactionMap =
                buildYoushangBaseDataMap(dataList);
        log.info("[DaliyReportJob] [execute] [YoushangTransactionBaseDataPoList"
                + json.toJson(dataList) + "agentIds:" + json.toJson(agentIdList) + "yesterday:"
                + yesterday + "]");
        // 查询代理商的新增的渠道数量
        List<UserAgentStatOfDayPo> userAgentStatOfDayPoList =
                userAgentStatOfDayDalService.getUserAgentStatOfDayByAgentAndDate(yesterday,
                        agentIdList);
        Map<Integer, Integer> agentIncreaseChannelNumberMap =
                buildAgentIncreaseChannelNumberMap(userAgentStatOfDayPoList);
        log.debug("agentIncreaseChannelNumberMap " + json.toJson(agentIncreaseChannelNumberMap));
        // 获取最后留下的数据
        Map<Integer, YoushangTransactionBaseDataPo> dataMap =
                buildYoushangTransactionDataMap(agentIdList, youshangTransactionMap,
                        agentIncreaseChannelNumberMap);
        log.debug("dataMap " + json.toJson(dataMap));
        // The empty-list and no-binding checks run after all queries. So a run with no agent ids
        // or no bindings still reads the data, logs it and then returns without sending.
        if (CollectionUtils.isEmpty(agentIdList)) {
            log.info("[DaliyReportJob] [execute] [have no youshang agent id to send wechat message]");
            return;
        }
        // buildWechatAgentBuildMap returns null rather than an empty map when there are no
        // bindings, so both cases are tested.
        if (null == wechatAgentBuildMap || (wechatAgentBuildMap.isEmpty())) {
            log.info("[DaliyReportJob] [execute] [have no wechatBind]");
            return;
        }
        // Agents with no WeChat binding are skipped. Each bound agent gets one batch send per
        // occurrence in the list.
        for (Integer agentId : agentIdList) {
            MessageServer wechatMessageServer =
                    messageServerFactory.get(MessageServerTypeEnum.WECHAT);
            if (wechatAgentBuildMap.containsKey(agentId)) {
                Map<String, WechatUnit> data = null;
                // When agentIdList is non-empty, dataMap holds an entry for every id in it, so the
                // first branch passes the merged record. The null argument produces the fixed
                // all-zero text.
                if (null != dataMap && !(dataMap.isEmpty())) {
                    data = buildWechatContent(first, remark, yesterday, dataMap.get(agentId));
                } else {
                    data = buildWechatContent(first, remark, yesterday, null);
                }
                // A missing token ends the whole run with return, not continue. Agents later in
                // the list get no message on that run.
                AccessToken accessToken = wechatService.loadBaseAccessToken();
                if (accessToken == null) {
                    log.error("由于redis 异常 数据没有发送成功 ： " + json.toJson(data));
                    return;
                }
                // The destination takes the agent's whole set of bound ids, so all of the agent's
                // WeChat users receive one batch call.
                Destination destination =
                        new WechatMassDestination.Builder().setToken(accessToken.getAccessToken())
                                .setOpenIds(wechatAgentBuildMap.get(agentId)).build();
                MsgContent content =
                        new WechatMsgWithUrlContent.Builder().setTemplateId(templateId)
                                .setDirectUrl(directUrl).setData(data).build();
                MessageHandleResponse result = wechatMessageServer.sendBatchMessage(destination, content);
                log.info("[DaliyReportJob] [execute] [result:" + json.toJson(result) + "]");
            }
        }
    }

    /**
     * Builds one record per agent id. The four totals are copied from the transaction row, or set
     * to 0.00 and 0 when the agent has no row. The new-channel count comes from the stats map, or
     * 0 when it is absent. Example: agent 7 with no transaction row and a stat of 3 gives zero
     * money, 0 orders and 3 new channels. Returns null only for an empty id list, and duplicate
     * ids land on the same key.
     */
    private Map<Integer, YoushangTransactionBaseDataPo> buildYoushangTransactionDataMap(
            List<Integer> agentIdList,
            Map<Integer, YoushangTransactionBaseDataPo> youshangTransactionMap,
            Map<Integer, Integer> agentIncreaseChannelNumberMap) {
        if(CollectionUtils.isEmpty(agentIdList)) {
            return null;
        }
        Map<Integer, YoushangTransactionBaseDataPo> resultMap = new HashMap<Integer, YoushangTransactionBaseDataPo>();
        for(Integer agentId : agentIdList) {
            YoushangTransactionBaseDataPo po = new YoushangTransactionBaseDataPo();
            if(null != youshangTransactionMap 
                    && youshangTransactionMap.containsKey(agentId)) {
                po.setAgentId(agentId);
                po.setTotalChannelMoney(youshangTransactionMap.get(agentId).getTotalChannelMoney());
                po.setTotalOrderMoney(youshangTransactionMap.get(agentId).getTotalOrderMoney());
                po.setTotalSelfMoney(youshangTransactionMap.get(agentId).getTotalSelfMoney());
                po.setTotalOrderNumber(youshangTransactionMap.get(agentId).getTotalOrderNumber());
            } else {
                po.setAgentId(agentId);
                po.setTotalChannelMoney(new BigDecimal("0.00"));
                po.setTotalOrderMoney(new BigDecimal("0.00"));
                po.setTotalSelfMoney(new BigDecimal("0.00"));
                po.setTotalOrderNumber(0); 
            }
            if(null != agentIncreaseChannelNumberMap
                    && agentIncreaseChannelNumberMap.containsKey(agentId)) {
                po.setIncreaseChannelNumber(agentIncreaseChannelNumberMap.get(agentId));
            } else {
                po.setIncreaseChannelNumber(0);
            }
            resultMap.put(agentId, po);
        }
        return resultMap;
    }

    /**
     * Maps agent id to its self-agent number, used as the new-channel count. If two rows share an
     * agent id, the later row replaces the earlier one. Returns null for an empty list.
     */
    private Map<Integer, Integer> buildAgentIncreaseChannelNumberMap(
            List<UserAgentStatOfDayPo> userAgentStatOfDayPoList) {
        if(CollectionUtils.isEmpty(userAgentStatOfDayPoList))
            return null;
        Map<Integer, Integer> resultMap= new HashMap<Integer, Integer>();
        for(UserAgentStatOfDayPo po : userAgentStatOfDayPoList) {
            resultMap.put(po.getAgentId(), po.getSelfAgentNumber());
        }
        return resultMap;
    }

    /**
     * Fills the template keys first, remark, keyword1 (statDate as yyyy-MM-dd) and keyword2 (the
     * figure summary). Both keyword units are colored black. statDate must be non-null because it
     * is formatted directly.
     */
    private Map<String, WechatUnit> buildWechatContent(String first, String remark, Date statDate, YoushangTransactionBaseDataPo youshangPo) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, WechatUnit> data = new HashMap<String, WechatUnit>();
        WechatUnit firstUnit = new WechatUnit();
        firstUnit.setValue(first);
        data.put("first", firstUnit);
        WechatUnit remarkUnit = new WechatUnit();
        remarkUnit.setValue(remark);
        data.put("remark", remarkUnit);
        WechatUnit keyword1 = new WechatUnit();
        keyword1.setValue(dateFormat.format(statDate));
        keyword1.setColor("#000000");
        data.put("keyword1", keyword1);
        // keyword2's text starts with the order-money amount, which has no label. Each later
        // figure goes on its own labelled line, separated by \n.
        StringBuilder params = new StringBuilder();
        if(null != youshangPo) {
            // toString is called on the order number and the new-channel count, so both must be
            // non-null. Records from buildYoushangTransactionDataMap always have both set, but a
            // null total stored on a transaction row is copied as is.
            params.append(MathUtils.formatPoint2Str(youshangPo.getTotalOrderMoney()) +
                    "元\n订单量：" + youshangPo.getTotalOrderNumber().toString()+
                    "\n我的收入：" + MathUtils.formatPoint2Str(youshangPo.getTotalSelfMoney()) +
                    "元\n渠道费用：" + MathUtils.formatPoint2Str(youshangPo.getTotalChannelMoney()) +
                    "元\n新增渠道数量:" + youshangPo.getIncreaseChannelNumber().toString());
        } else {
            // This literal matches the layout of the data branch with every figure at zero, so
            // both cases render the same way.
            params.append("0.00元\n订单量：0\n我的收入：0.00元\n渠道费用：0.00元\n新增渠道数量:0");
        }
        WechatUnit keyword2 = new WechatUnit();
        keyword2.setValue(params.toString());
        keyword2.setColor("#000000");
        data.put("keyword2", keyword2);
        return data;
    }

    /**
     * Indexes transaction rows by agent id for lookup in the merge step. If two rows share an
     * agent id, the last one wins. Returns null for an empty list.
     */
    private Map<Integer, YoushangTransactionBaseDataPo> buildYoushangBaseDataMap(
            List<YoushangTransactionBaseDataPo> dataList) {
        if(CollectionUtils.isEmpty(dataList))
            return null;
        Map<Integer, YoushangTransactionBaseDataPo> resultMap = new HashMap<Integer, YoushangTransactionBaseDataPo>();
        for(YoushangTransactionBaseDataPo po : dataList) {
            resultMap.put(po.getAgentId(), po);
        }
        return resultMap;
    }

    /**
     * Groups the union ids of the binding rows by agent id. These sets are later passed as open
     * ids to the destination. Returns null for an empty list.
     */
    private Map<Integer, Set<String>> buildWechatAgentBuildMap(
            List<WechatAgentBindPo> wechatAgentBindPoList) {
        if (CollectionUtils.isEmpty(wechatAgentBindPoList))
            return null;
        Map<Integer, Set<String>> wechatAgentBindMap = new HashMap<Integer, Set<String>>();
        for (WechatAgentBindPo po : wechatAgentBindPoList) {
            // The first row of an agent creates its set with that id. The add below then repeats
            // the same id, which a set ignores. Example: rows (5,a), (5,b), (5,a) give {5: {a,
            // b}}.
            if (!wechatAgentBindMap.containsKey(po.getAgentId())) {
                Set<String> openIdList = new HashSet<String>();
                openIdList.add(po.getUnionId());
                wechatAgentBindMap.put(po.getAgentId(), openIdList);
            }
            wechatAgentBindMap.get(po.getAgentId()).add(po.getUnionId());
        }
        return wechatAgentBindMap;
    }

}
