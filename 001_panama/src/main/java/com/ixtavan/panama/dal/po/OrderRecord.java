/*
 * Holds one flat order row: payment time and amount, the student, the course, an agent and a
 * leader agent with their contacts, and how the money splits into agent income, leader commission,
 * technical service fee and own income. Lombok adds each getter and setter, plus toString, equals
 * and hashCode built from every field.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class OrderRecord {

    @Getter
    @Setter
    private Date payTime;

    @Getter
    @Setter
    private Long purchaseId;

    @Getter
    @Setter
    private String studentName;

    @Getter
    @Setter
    private String studentNickname;

    @Getter
    @Setter
    private String studentMobile;

    @Getter
    @Setter
    private String courseName;

    /**
     * The money fields are BigDecimal, and the generated equals compares them with
     * BigDecimal.equals, which also checks scale, so records holding 1.0 and 1.00 are not equal.
     */
    @Getter
    @Setter
    private BigDecimal payMoney;

    @Getter
    @Setter
    private Integer agentId;

    @Getter
    @Setter
    private String agentName;

    @Getter
    @Setter
    private String agentMobile;

    @Getter
    @Setter
    private BigDecimal agentIncome;

    @Getter
    @Setter
    private Integer leaderAgentId;

    @Getter
    @Setter
    private String leaderName;

    @Getter
    @Setter
    private String leaderMobile;

    @Getter
    @Setter
    private BigDecimal leaderCommission;

    @Getter
    @Setter
    private BigDecimal techServiceFee;

    @Getter
    @Setter
    private BigDecimal myIncome;

}
