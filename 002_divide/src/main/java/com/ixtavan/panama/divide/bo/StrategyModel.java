/*
 * Carries the input to a divide strategy: strategy and transaction type codes, the agent chain,
 * the course, and lookups such as grade templates, custom ratios and student numbers. isValid
 * checks the two codes against the StrategyType and TransactionType sets, the agent list through
 * ListUtil.validate and the course through its own isValid; the other fields are not checked
 * there.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.EveryBodyShareCoursePo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;
import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.util.ListUtil;
import com.ixtavan.panama.divide.constant.StrategyType;
import com.ixtavan.panama.divide.constant.TransactionType;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 分账策略输入：代理商链 + 课程
 */
@Data
public class StrategyModel implements Validatable, Serializable {

    private Integer type; // 策略类型

    private Integer transactionType; // 交易类型

    private List<AgentModel> agentModelList; // 代理商链，特殊渠道(-1/-2/-3)为空

    private CourseModel courseModel;

    private boolean is2gradeSystem;

    private TopAgentLeaderRelPo topAgentLeaderRelPo;

    private AgentPo courseYouShangInfo; // 课程所属友商

    private List<GradeTemplatePo> courseTemplateInfo;

    private Map<Integer, Double> courseCustomRatioTable; // level -> ratio

    private Integer kefuAgentId;

    private List<Long> studentNumbers;

    private EveryBodyShareCoursePo everyBodyShareCoursePo;

    private Integer ownershipType;

    /**
     * Returns false at the first failing check; for example type 14 fails because the allowed set
     * jumps from 13 to 20, and a null type fails before the set is consulted.
     */
    @Override
    public boolean isValid() {
        if (type == null || !StrategyType.STRATEGY_TYPE_SET.contains(type)) {
            return false;
        }
        if (transactionType == null || !TransactionType.TRANSACTION_TYPE_SET.contains(transactionType)) {
            return false;
        }
        if (!ListUtil.validate(agentModelList)) {
            return false;
        }
        // A null course fails here rather than throwing, since the null test runs before
        // courseModel.isValid().
        if (courseModel == null || !courseModel.isValid()) {
            return false;
        }
        return true;
    }
}
