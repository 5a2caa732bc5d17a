/*
 * Mutable bean for one statistics row tying a studentId and an agentId to a statDate and a
 * courseType. It holds order counts split into non-free and free, the amount paid and an expected
 * income. It has no logic: each field is set and read on its own, with getters returning the
 * stored objects directly.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

public class StudentOrderInfoPo {
    /**
     * The id is a Long while studentId and agentId are Integer, so code that copies ids between
     * these types must convert them explicitly.
     */
    private Long id;

    private Date createTime;

    private Date updateTime;
    
    /**
     * statDate is kept apart from createTime and updateTime, so the date a row counts for is set
     * separately from the times it was written.
     */
    private Date statDate;

    private Byte courseType;

    private Integer studentId;

    private Integer agentId;

    /**
     * The three counts are stored separately; nothing here checks that nonfreeOrderNumber plus
     * freeOrderNumber equals orderNumber, so setting 3 and 2 next to a total of 4 is accepted.
     */
    private Integer orderNumber;
    
    private Integer nonfreeOrderNumber;
    
    private Integer freeOrderNumber;

    /**
     * Both amounts are BigDecimal, so exact decimals are kept; they start as null, not zero, until
     * a setter is called.
     */
    private BigDecimal payMoney;

    private BigDecimal selfExpectedIncome;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

	/**
	 * Returns the shared Date object, so changing it through the result also changes this row.
	 */
	public Date getStatDate() {
		return statDate;
	}

	public void setStatDate(Date statDate) {
		this.statDate = statDate;
	}

	public Byte getCourseType() {
        return courseType;
    }

    /**
     * courseType is a Byte with no check on its range; any value from -128 to 127, or null, is
     * stored as given.
     */
    public void setCourseType(Byte courseType) {
        this.courseType = courseType;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getNonfreeOrderNumber() {
		return nonfreeOrderNumber;
	}

	public void setNonfreeOrderNumber(Integer nonfreeOrderNumber) {
		this.nonfreeOrderNumber = nonfreeOrderNumber;
	}

	public Integer getFreeOrderNumber() {
		return freeOrderNumber;
	}

	public void setFreeOrderNumber(Integer freeOrderNumber) {
		this.freeOrderNumber = freeOrderNumber;
	}

	public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public BigDecimal getSelfExpectedIncome() {
        return selfExpectedIncome;
    }

    public void setSelfExpectedIncome(BigDecimal selfExpectedIncome) {
        this.selfExpectedIncome = selfExpectedIncome;
    }
}
