/*
 * Holds one lower-level agent's order counts and income amounts as a plain data holder with no
 * logic of its own; the nested class repeats the first fields with the money amounts typed as
 * String instead of Double.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * grade object.
 */
@Data
public class ChildAgentData {
    private Integer id;
    private Integer agentId; // 下级代理id
    private String agentName; // 下级代理名字
    private String agentAccount; // 下级代理账户
    private Integer orderNumber; // 订单数量
    private Double totalMoney; // 成交金额
    private Double expectIncome; // 该下级代理预期收益
    private Double myExpectIncome; // 我的预期收益(我能获得的收益)
    private Integer freeOrderNumber; // 赠单数量
    private Integer nonFreeOrderNumber; // 非赠单数量
    
    private Integer leadAgentId;
    private String leadAgentName;
    private BigDecimal leadRatio;
    
    /**
     * Unlike the Double amounts above, this income is a BigDecimal.
     */
    private BigDecimal confirmIncome;
    
    private AgentGradeRelPo grade;

    @Data
    public static class ForMatChildAgentData {
        private Integer agentId; // 下级代理id
        private String agentName; // 下级代理名字
        private String agentAccount; // 下级代理账户
        private Integer orderNumber; // 订单数量
        private String totalMoney; // 成交金额
        private String expectIncome; // 该下级代理预期收益
        private String myExpectIncome; // 我的预期收益(我能获得的收益)
    }
}
