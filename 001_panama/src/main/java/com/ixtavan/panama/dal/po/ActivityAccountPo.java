/*
 * Mutable row object for a coupon-binding account: it carries money amounts as Double, times as
 * Date, several ids, and a run of cond* fields, each reached through a plain getter and setter. No
 * method checks values or ties one field to another, so relations such as used or frozen money
 * against total money are kept, if at all, by the code that fills and reads it. Only the setters
 * for code, activityName, condCourseType and sharedChannelId change their input: they trim
 * surrounding whitespace and pass null through.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

/**
 * 绑定表（付款表）的po  优惠券绑定功能
 */
public class ActivityAccountPo {

	/**
	 * The id is an Integer, while userId, activityId, couponBaseInfoId and sourceUserId are Long,
	 * so values moved between these need an explicit conversion.
	 */
	private Integer id;
    
	private String code;
    
	private Byte type;
    
	private Long userId;
    
	private Byte status;
    
	/**
	 * Money amounts are boxed Double and start as null; unboxing one in arithmetic before it has
	 * been set throws NullPointerException.
	 */
	private Double totalMoney;
    
	private Double usedMoney;
    
	private Double freezeMoney;
    
	private Double platMoney;
    
	/**
	 * Date values are mutable, and the getters return the stored instance, so a caller that
	 * changes a returned Date changes this object too.
	 */
	private Date createTime;
    
	private Date updateTime;
    
	private Date expireTime;
    
	private Double expireMoney;
    
	private Date effectTime;
    
	private Long activityId;
    
	private Double discount;
    
	private Double maxDiscountMoney;
    
	/**
	 * The cond fields carry no logic here; whatever code reads them applies their meaning, and a
	 * null stays null.
	 */
	private Byte condIsCommon;
    
    private Double condThreshold;
    
    private String activityName;
    
    private Byte condPlatLimit;
    
    private Integer condOrganization;
    
    private Integer condTeacher;
    
    private Byte condTid;
    
    private String condCourseType;
    
	private Integer condSubject;
	
	private Long couponBaseInfoId;
    private Byte sourceUserRole;
    private Long sourceUserId;
    private Integer condClass;
    /**
     * relaTime is a Long rather than a Date, unlike createTime, updateTime, expireTime and
     * effectTime.
     */
    private Long relaTime;
    private Integer condVideo;
    /**
     * sharedUserId is an Integer while sourceUserId is a Long, so one can't be assigned to the
     * other without conversion.
     */
    private Integer sharedUserId;
    private Byte sharedUserRole;
    private String sharedChannelId;
	private Integer condOrgXcourse;    
  
    /**
     * Leaves every field null, because all fields are reference types with no initialisers; a new
     * object has no default status, type or amounts.
     */
    public ActivityAccountPo(){   }
    
    /**
     * @return the couponBaseInfoId 基本信息的id
     */
    public Long getCouponBaseInfoId() {
        return couponBaseInfoId;
    }

    /**
     * @param couponBaseInfoId the couponBaseInfoId to set
     */
    public void setCouponBaseInfoId(Long couponBaseInfoId) {
        this.couponBaseInfoId = couponBaseInfoId;
    }

    /**
     * @return the sourceUserRole 用户来源角色
     */
    public Byte getSourceUserRole() {
        return sourceUserRole;
    }

    /**
     * @param sourceUserRole the sourceUserRole to set
     */
    public void setSourceUserRole(Byte sourceUserRole) {
        this.sourceUserRole = sourceUserRole;
    }

    /**
     * @return the sourceUserId 用户来源id
     */
    public Long getSourceUserId() {
        return sourceUserId;
    }

    /**
     * @param sourceUserId the sourceUserId to set
     */
    public void setSourceUserId(Long sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		// Trimming stores " A1 " as "A1", and a blank "   " becomes the empty string rather than
		// null, so lookups by code should use the trimmed form.
		this.code = code == null ? null : code.trim();
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte type) {
		this.type = type;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Byte getStatus() {
		return status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public Double getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(Double totalMoney) {
		this.totalMoney = totalMoney;
	}

	public Double getUsedMoney() {
		return usedMoney;
	}

	public void setUsedMoney(Double usedMoney) {
		this.usedMoney = usedMoney;
	}

	public Double getFreezeMoney() {
		return freezeMoney;
	}

	public void setFreezeMoney(Double freezeMoney) {
		this.freezeMoney = freezeMoney;
	}

	public Double getPlatMoney() {
		return platMoney;
	}

	public void setPlatMoney(Double platMoney) {
		this.platMoney = platMoney;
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

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	public Double getExpireMoney() {
		return expireMoney;
	}

	public void setExpireMoney(Double expireMoney) {
		this.expireMoney = expireMoney;
	}

	public Date getEffectTime() {
		return effectTime;
	}

	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public Double getMaxDiscountMoney() {
		return maxDiscountMoney;
	}

	public void setMaxDiscountMoney(Double maxDiscountMoney) {
		this.maxDiscountMoney = maxDiscountMoney;
	}

    /**
     * @return the condIsCommon
     */
    public Byte getCondIsCommon() {
        return condIsCommon;
    }

    /**
     * @param condIsCommon the condIsCommon to set
     */
    public void setCondIsCommon(Byte condIsCommon) {
        this.condIsCommon = condIsCommon;
    }

    /**
     * @return the condThreshold
     */
    public Double getCondThreshold() {
        return condThreshold;
    }

    /**
     * @param condThreshold the condThreshold to set
     */
    public void setCondThreshold(Double condThreshold) {
        this.condThreshold = condThreshold;
    }

    /**
     * @return the activityName
     */
    public String getActivityName() {
        return activityName;
    }

    /**
     * @param activityName the activityName to set
     */
    public void setActivityName(String activityName) {
        // Same rule as setCode: null stays null and surrounding whitespace is dropped.
        this.activityName = activityName == null ? null : activityName.trim();
    }

    /**
     * @return the condPlatLimit
     */
    public Byte getCondPlatLimit() {
        return condPlatLimit;
    }

    /**
     * @param condPlatLimit the condPlatLimit to set
     */
    public void setCondPlatLimit(Byte condPlatLimit) {
        this.condPlatLimit = condPlatLimit;
    }
    
	public Integer getCondOrganization() {
		return condOrganization;
	}

	public void setCondOrganization(Integer condOrganization) {
		this.condOrganization = condOrganization;
	}

	public Integer getCondTeacher() {
		return condTeacher;
	}

	public void setCondTeacher(Integer condTeacher) {
		this.condTeacher = condTeacher;
	}

	public Byte getCondTid() {
        return condTid;
    }

    public void setCondTid(Byte condTid) {
        this.condTid = condTid;
    }

    public String getCondCourseType() {
        return condCourseType;
    }

    public void setCondCourseType(String condCourseType) {
        // Trimmed like code and activityName, so " x " is stored as "x", while inner spaces are
        // kept.
        this.condCourseType = condCourseType == null ? null : condCourseType.trim();
    }

	public Integer getCondSubject() {
		return condSubject; 
	}

	public void setCondSubject(Integer condSubject) {
		this.condSubject = condSubject;
	}


    public Integer getCondClass() {
        return condClass;
    }

    public  void setCondClass(Integer condClass) {
        this.condClass = condClass;
    }


    public Long getRelaTime() {
        return relaTime;
    }

    public void setRelaTime(Long relaTime) {
        this.relaTime = relaTime;
    }


    public Integer getCondVideo() {
        return condVideo;
    }

    public void setCondVideo(Integer condVideo) {
        this.condVideo = condVideo;
    }


	public Integer getSharedUserId() {
		return sharedUserId;
	}


	public void setSharedUserId(Integer sharedUserId) {
		this.sharedUserId = sharedUserId;
	}


	public Byte getSharedUserRole() {
		return sharedUserRole;
	}


	public void setSharedUserRole(Byte sharedUserRole) {
		this.sharedUserRole = sharedUserRole;
	}


	public String getSharedChannelId() {
		return sharedChannelId;
	}


	public void setSharedChannelId(String sharedChannelId) {
		// Trimmed on set, so a channel id read back may be shorter than the one passed in; for
		// example, " ch " returns "ch".
		this.sharedChannelId = sharedChannelId == null ? null : sharedChannelId.trim();
	}


	public Integer getCondOrgXcourse() {
		return condOrgXcourse;
	}


	public void setCondOrgXcourse(Integer condOrgXcourse) {
		this.condOrgXcourse = condOrgXcourse;
	}
	
	 
}
