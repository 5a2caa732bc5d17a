/*
 * Mutable bean of running totals for one agentId: an overall score and a consumed score, then
 * pairs of a count and its points for logins, shares, visitors, bound users and free orders, plus
 * a paid amount with its points. Each field is set and read on its own; nothing here adds the
 * pairs up or derives a points value from its count, so any caller that changes one figure must
 * keep the related ones in step.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

public class ScoreTotalStatPo {
    /**
     * Every field is a wrapper type and starts as null, so code that unboxes a total it never set
     * gets a NullPointerException instead of 0.
     */
    private Integer id;

    private Integer agentId;

    /**
     * totalScore is stored independently of the category point fields below; setting loginPoints
     * from 5 to 8 leaves totalScore unchanged unless the caller updates it too.
     */
    private Integer totalScore;

    /**
     * Kept apart from totalScore; this class never subtracts one from the other, so any remaining
     * balance has to be computed by the caller.
     */
    private Integer totalConsumeScore;

    /**
     * From here on each count field is followed by the points field that goes with it, such as
     * loginDays with loginPoints and shareNumbers with sharePoints.
     */
    private Integer loginDays;

    private Integer loginPoints;

    private Integer shareNumbers;

    private Integer sharePoints;

    private Integer userVisiters;

    private Integer userVisiterPoints;

    private Integer bindUsers;

    private Integer bindUserPoints;

    private Integer freeOrderNumbers;

    private Integer freeOrderPoints;

    /**
     * The only money field, held as BigDecimal to keep exact decimals, while its matching
     * payMoneyPoints is a whole Integer; any rounding from amount to points happens outside this
     * class.
     */
    private BigDecimal payMoney;

    private Integer payMoneyPoints;

    /**
     * The timestamps are mutable Date objects, and the accessors hand out and keep the same
     * reference without copying.
     */
    private Date createTime;

    private Date updateTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public Integer getTotalConsumeScore() {
        return totalConsumeScore;
    }

    public void setTotalConsumeScore(Integer totalConsumeScore) {
        this.totalConsumeScore = totalConsumeScore;
    }

    public Integer getLoginDays() {
        return loginDays;
    }

    public void setLoginDays(Integer loginDays) {
        this.loginDays = loginDays;
    }

    public Integer getLoginPoints() {
        return loginPoints;
    }

    public void setLoginPoints(Integer loginPoints) {
        this.loginPoints = loginPoints;
    }

    public Integer getShareNumbers() {
        return shareNumbers;
    }

    public void setShareNumbers(Integer shareNumbers) {
        this.shareNumbers = shareNumbers;
    }

    public Integer getSharePoints() {
        return sharePoints;
    }

    public void setSharePoints(Integer sharePoints) {
        this.sharePoints = sharePoints;
    }

    public Integer getUserVisiters() {
        return userVisiters;
    }

    public void setUserVisiters(Integer userVisiters) {
        this.userVisiters = userVisiters;
    }

    public Integer getUserVisiterPoints() {
        return userVisiterPoints;
    }

    public void setUserVisiterPoints(Integer userVisiterPoints) {
        this.userVisiterPoints = userVisiterPoints;
    }

    public Integer getBindUsers() {
        return bindUsers;
    }

    public void setBindUsers(Integer bindUsers) {
        this.bindUsers = bindUsers;
    }

    public Integer getBindUserPoints() {
        return bindUserPoints;
    }

    public void setBindUserPoints(Integer bindUserPoints) {
        this.bindUserPoints = bindUserPoints;
    }

    public Integer getFreeOrderNumbers() {
        return freeOrderNumbers;
    }

    public void setFreeOrderNumbers(Integer freeOrderNumbers) {
        this.freeOrderNumbers = freeOrderNumbers;
    }

    public Integer getFreeOrderPoints() {
        return freeOrderPoints;
    }

    public void setFreeOrderPoints(Integer freeOrderPoints) {
        this.freeOrderPoints = freeOrderPoints;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public Integer getPayMoneyPoints() {
        return payMoneyPoints;
    }

    public void setPayMoneyPoints(Integer payMoneyPoints) {
        this.payMoneyPoints = payMoneyPoints;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the caller's Date reference, so later changes to that object also show here.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
