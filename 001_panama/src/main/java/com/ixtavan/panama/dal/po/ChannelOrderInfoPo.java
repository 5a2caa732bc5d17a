/*
 * Holds one order's details as a mutable bean: ids for the purchase, student, teacher,
 * organization, course and channel, three timestamps, status codes, several money amounts and an
 * attached OrderDividePo. Each field has a hand-written getter and setter. Four String setters
 * trim their input before storing it, and every other setter stores the given value or reference
 * unchanged. No method checks a value or ties one field to another, so amounts, ids and status
 * codes stay consistent only if callers keep them so.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Because every accessor is written out, Lombok adds only equals, hashCode and toString over all
 * fields, the nested orderDividePo included. Changing any field after the object is used as a hash
 * key changes its hash code, and the entry can then no longer be found.
 */
@Data
public class ChannelOrderInfoPo {
    private Integer id;

    /**
     * Date is mutable and no accessor copies it, so createTime, updateTime and payTime share their
     * Date with whoever set or read them; changing a returned Date changes this object too.
     */
    private Date createTime;

    private Date updateTime;

    private Long purchaseId;

    /**
     * Byte and Integer fields are boxed and start as null, so unboxing an unset status,
     * courseType, isSelfShare or clearingStatus into a primitive throws NullPointerException.
     */
    private Byte status;

    /**
     * BigDecimal is immutable, so holding the caller's reference cannot let an amount change
     * later. Compare amounts with compareTo, because equals also checks scale and treats 10.0 and
     * 10.00 as different.
     */
    private BigDecimal payMoney;

    private BigDecimal platformMoney;

    private BigDecimal teacherMoney;

    private BigDecimal channelRatio;

    private Integer studentId;

    private Integer teacherId;

    private Long organizationId;

    private Byte courseType;

    private Integer courseId;

    private Long courseNumber;

    private Integer usePlatEnsure;

    private Byte isSelfShare;

    private Long channelNumber;

    private Integer subChannelId;

    private Date payTime;

    private Integer channelId;

    private Integer courseDeveloperId;

    /**
     * The setter stores the reference without copying it, so edits made through getOrderDividePo
     * show up in this order as well, and null is stored as given.
     */
    private OrderDividePo orderDividePo;

    private String rule;

    private Integer agentType;

    private Integer transactionType;

    private Integer courseDeveloperType;

    private Integer channelDeveloperId;

    private Integer channelDeveloperType;

    private String rateStr;

    private String channelInfo;

    private String invitationCode;

    private Integer orderType;

    private String customerMobile;

    private BigDecimal expectedMoney;

    private BigDecimal clearingMoney;

    private Byte clearingStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public BigDecimal getPlatformMoney() {
        return platformMoney;
    }

    public void setPlatformMoney(BigDecimal platformMoney) {
        this.platformMoney = platformMoney;
    }

    public BigDecimal getTeacherMoney() {
        return teacherMoney;
    }

    public void setTeacherMoney(BigDecimal teacherMoney) {
        this.teacherMoney = teacherMoney;
    }

    public BigDecimal getChannelRatio() {
        return channelRatio;
    }

    public void setChannelRatio(BigDecimal channelRatio) {
        this.channelRatio = channelRatio;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Byte getCourseType() {
        return courseType;
    }

    public void setCourseType(Byte courseType) {
        this.courseType = courseType;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Long getCourseNumber() {
        return courseNumber;
    }

    public void setCourseNumber(Long courseNumber) {
        this.courseNumber = courseNumber;
    }

    public Integer getUsePlatEnsure() {
        return usePlatEnsure;
    }

    public void setUsePlatEnsure(Integer usePlatEnsure) {
        this.usePlatEnsure = usePlatEnsure;
    }

    public Byte getIsSelfShare() {
        return isSelfShare;
    }

    public void setIsSelfShare(Byte isSelfShare) {
        this.isSelfShare = isSelfShare;
    }

    public Long getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(Long channelNumber) {
        this.channelNumber = channelNumber;
    }

    public Integer getSubChannelId() {
        return subChannelId;
    }

    public void setSubChannelId(Integer subChannelId) {
        this.subChannelId = subChannelId;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Integer getCourseDeveloperId() {
        return courseDeveloperId;
    }

    public void setCourseDeveloperId(Integer courseDeveloperId) {
        this.courseDeveloperId = courseDeveloperId;
    }

    public Integer getCourseDeveloperType() {
        return courseDeveloperType;
    }

    public void setCourseDeveloperType(Integer courseDeveloperType) {
        this.courseDeveloperType = courseDeveloperType;
    }

    public Integer getChannelDeveloperId() {
        return channelDeveloperId;
    }

    public void setChannelDeveloperId(Integer channelDeveloperId) {
        this.channelDeveloperId = channelDeveloperId;
    }

    public Integer getChannelDeveloperType() {
        return channelDeveloperType;
    }

    public void setChannelDeveloperType(Integer channelDeveloperType) {
        this.channelDeveloperType = channelDeveloperType;
    }

    public String getRateStr() {
        return rateStr;
    }

    public void setRateStr(String rateStr) {
        // Trims leading and trailing whitespace and keeps null as null, so "  A1 " is stored as
        // "A1"; text with only spaces is not turned into null.
        this.rateStr = rateStr == null ? null : rateStr.trim();
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(String channelInfo) {
        // Uses the same null-keeping trim as setRateStr, so a value stored through this setter
        // never carries surrounding whitespace.
        this.channelInfo = channelInfo == null ? null : channelInfo.trim();
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        // Because the code is trimmed on the way in, it equals a trimmed copy of the same code
        // given with stray spaces.
        this.invitationCode = invitationCode == null ? null : invitationCode.trim();
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        // Only surrounding whitespace is removed; inner characters are kept as given, and no
        // format check is made.
        this.customerMobile = customerMobile == null ? null : customerMobile.trim();
    }

    public BigDecimal getExpectedMoney() {
        return expectedMoney;
    }

    public void setExpectedMoney(BigDecimal expectedMoney) {
        this.expectedMoney = expectedMoney;
    }

    public BigDecimal getClearingMoney() {
        return clearingMoney;
    }

    public void setClearingMoney(BigDecimal clearingMoney) {
        this.clearingMoney = clearingMoney;
    }

    public Byte getClearingStatus() {
        return clearingStatus;
    }

    public void setClearingStatus(Byte clearingStatus) {
        this.clearingStatus = clearingStatus;
    }

    /**
     * Unlike the four trimmed text setters, this stores rule exactly as passed, spaces included.
     */
    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRule() {
        return rule;
    }

    public Integer getAgentType() {
        return agentType;
    }
    public void setAgentType(Integer agentType) {
        this.agentType = agentType;
    }

    public OrderDividePo getOrderDividePo() {
        return orderDividePo;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setOrderDividePo(OrderDividePo orderDividePo){
        this.orderDividePo = orderDividePo;
    }

    /**
     * transactionType, agentType and orderType are plain Integer codes; their setters check no
     * range, and any value, null included, is accepted.
     */
    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }
}
