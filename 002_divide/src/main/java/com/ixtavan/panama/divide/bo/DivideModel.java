/*
 * Collects the share ratio for each party in one division, with the strategy used, agent and
 * student shares in keyed maps and cross-market shares in a list; Lombok generates the accessors.
 */
package com.ixtavan.panama.divide.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Data
public class DivideModel implements Serializable {

    private static final long serialVersionUID = -9161958701437483978L;

    private StrategyModel strategyModel; // 策略

    private Double ownRatio; // 我方分成

    private Double platformFromTeacherRatio; // 平台教师分成

    private Double topAgentRatio; // 课程所属商分成

    private Double courseDevRatio; // 课程开发者分成

    private Map<Integer, Double> agentRatioMap; // 渠道商体系

    private Double branchOperationCenterRatio; // 分公司营运中心分成

    private Double channelManageSectionRatio; // 渠道管理部分成

    private Double kefuRatio; // 客服分成

    private Map<Long, Double> studentRatioMap; // 现金推荐体系

    private List<CrossDivideModel> crossAgentRatioList; // 交叉市场体系

    /**
     * Three ratios start at 0.0 and the collections start empty rather than null, while
     * strategyModel, ownRatio, courseDevRatio and the branch-operation and channel-management
     * ratios stay null until set.
     */
    public DivideModel() {
        kefuRatio = 0.0;
        topAgentRatio = 0.0;
        platformFromTeacherRatio = 0.0;
        studentRatioMap = new HashMap<>();
        agentRatioMap = new HashMap<>();
        crossAgentRatioList = new LinkedList<>();
    }

}
