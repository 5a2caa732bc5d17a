/*
 * Plain mutable holder for one statistics row of an agent: a date, course type, agent and child
 * agent ids, click, order-user and order counts, a payment amount, expected income figures and a
 * snapshot string. Each field has a getter and a setter that store and return it unchanged.
 * Nothing here validates, trims or computes, so totals and counts are exactly what the caller set.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

public class AgentGeneralDataPo {
    private Long id;
    /**
     * Mutable Date whose instance is shared with callers through the getter and setter.
     */
    private Date statDate;
    private Integer courseType;
    private Integer agentId;
    private Integer agentType;
    private Integer childAgentId;
    /**
     * Counters are Integer wrappers that stay null until set; unboxing a null count in arithmetic
     * throws NullPointerException.
     */
    private Integer clickNumber;
    private Integer orderUserNumber;
    private Integer orderNumber;
    /**
     * Money values are Double, so sums of fractional amounts can differ in the last digits from
     * decimal arithmetic.
     */
    private Double payAmmount;
    private Double totalExpectedIncome;
    private Double selfExpectedIncome;
    /**
     * Stored as an opaque String; this class never parses it.
     */
    private String superiorIncomeSnapshot;

    /**
     * No-argument constructor; every field starts null.
     */
    public AgentGeneralDataPo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getStatDate() {
        return this.statDate;
    }

    public void setStatDate(Date statDate) {
        this.statDate = statDate;
    }

    public Integer getCourseType() {
        return this.courseType;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public Integer getAgentId() {
        return this.agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getAgentType() {
        return this.agentType;
    }

    public void setAgentType(Integer agentType) {
        this.agentType = agentType;
    }

    public Integer getChildAgentId() {
        return this.childAgentId;
    }

    public void setChildAgentId(Integer childAgentId) {
        this.childAgentId = childAgentId;
    }

    public Integer getClickNumber() {
        return this.clickNumber;
    }

    public void setClickNumber(Integer clickNumber) {
        this.clickNumber = clickNumber;
    }

    public Integer getOrderUserNumber() {
        return this.orderUserNumber;
    }

    public void setOrderUserNumber(Integer orderUserNumber) {
        this.orderUserNumber = orderUserNumber;
    }

    public Integer getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Double getPayAmmount() {
        return this.payAmmount;
    }

    public void setPayAmmount(Double payAmmount) {
        this.payAmmount = payAmmount;
    }

    public Double getTotalExpectedIncome() {
        return this.totalExpectedIncome;
    }

    public void setTotalExpectedIncome(Double totalExpectedIncome) {
        this.totalExpectedIncome = totalExpectedIncome;
    }

    public Double getSelfExpectedIncome() {
        return this.selfExpectedIncome;
    }

    public void setSelfExpectedIncome(Double selfExpectedIncome) {
        this.selfExpectedIncome = selfExpectedIncome;
    }

    public String getSuperiorIncomeSnapshot() {
        return this.superiorIncomeSnapshot;
    }

    public void setSuperiorIncomeSnapshot(String superiorIncomeSnapshot) {
        this.superiorIncomeSnapshot = superiorIncomeSnapshot;
    }
}
