package com.ixtavan.panama.dal.po;

import java.util.Date;

/**优惠券基本信息表 */
public class CouponBaseInfoPo {
    /** 自增主键 */
    private Long id;

    /** 优惠券码 */
    private String serialNum;

    /** 赠送来源0系统 1老师 2 机构 */
    private Byte sourceUserRole;

    /** 赠送来源的用户的id */
    private Integer sourceUserId;

    /** 创建时间 */
    private Date createTime;

    /** 更新时间 */
    private Date updateTime;
    
    /**生效时间*/
    private Date effectTime;
    
    /**过期时间*/
    private Date expireTime;

    /** 优惠券类型 0立减 1折扣 */
    private Double discount;

    /** 优惠券值 */
    private Double value;

    /** 最大抵扣金额折扣券才有 */
    private Double maxDiscountMoney;

    /** 该优惠券是否是通用券0 否 1 是 */
    private Byte condIsCommon;

    /** 优惠券的最低使用条件 */
    private Double condThreshold;

    /** 使用该优惠券的课程来源 */
    private Byte condPlatLimit;

    /** 使用该优惠券的课程老师限制 */
    private Byte condTid;

    /** 使用该优惠券的课程类型限制 */
    private String condCourseType;

    /** 适用科目按位所得 */
    private Integer condSubject;

    /** 优惠券总数 */
    private Integer totalCount;

    /** 可领多少张 */
    private Integer maxRecvCount;

    /**优惠券状态 0 草稿 1 待生效 2 可使用 30 过期 31 领取完毕 32 使用完毕 50 已停用*/    
    private Integer status;
    
    /** 已领取数量 */
    private Integer recvCount;

    /**备注&相关*/
    private String remarks;

    /** 是否同步0 待同步 1已同步 */
    private Byte sync;

    /** 优惠券二维码地址 */
    private String qrUrl;
    
    /**班次限制*/
    private Integer condClass;
    
    /**课时限制*/
    private Integer condVideo;
    
    /**由机构创建的上新课*/
    private Integer condOrgXcourse;
    
    /**班次列表*/
    private String condClassList;
    
    /**编辑时间*/
    private Date editTime;
    
    /**
     * 获取 自增主键
     *
     * @return 自增主键
     */
    public Long getId() {
        return id;
    }

    /**
     * 设置 自增主键
     *
     * @param id 自增主键
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取 优惠券码
     *
     * @return 优惠券码
     */
    public String getSerialNum() {
        return serialNum;
    }

    /**
     * 设置 优惠券码
     *
     * @param serialNum 优惠券码
     */
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum == null ? null : serialNum.trim();
    }

    /**
     * 获取 赠送来源0系统 1老师 2 机构
     *
     * @return 赠送来源0系统 1老师 2 机构
     */
    public Byte getSourceUserRole() {
        return sourceUserRole;
    }

    /**
     * 设置 赠送来源0系统 1老师 2 机构
     *
     * @param sourceUserRole 赠送来源0系统 1老师 2 机构
     */
    public void setSourceUserRole(Byte sourceUserRole) {
        this.sourceUserRole = sourceUserRole;
    }

    /**
     * 获取 赠送来源的用户的id
     *
     * @return 赠送来源的用户的id
     */
    public Integer getSourceUserId() {
        return sourceUserId;
    }

    /**
     * 设置 赠送来源的用户的id
     *
     * @param sourceUserId 赠送来源的用户的id
     */
    public void setSourceUserId(Integer sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    /**
     * 获取 创建时间
     *
     * @return 创建时间
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * 设置 创建时间
     *
     * @param createTime 创建时间
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * 获取 更新时间
     *
     * @return 更新时间
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * 设置 更新时间
     *
     * @param updateTime 更新时间
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 获取 生效时间
     *
     * @return 生效时间
     */
    public Date getEffectTime() {
		return effectTime;
	}

    /**
     * 设置 生效时间
     *
     * @param effectTime 生效时间
     */
	public void setEffectTime(Date effectTime) {
		this.effectTime = effectTime;
	}

	/**
     * 获取 过期时间
     *
     * @return 过期时间
     */
	public Date getExpireTime() {
		return expireTime;
	}

	/**
     * 设置 过期时间
     *
     * @param expireTime 过期时间
     */
	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	/**
     * 获取 优惠券类型 0立减 1折扣
     *
     * @return 优惠券类型 0立减 1折扣
     */
    public Double getDiscount() {
        return discount;
    }

    /**
     * 设置 优惠券类型 0立减 1折扣
     *
     * @param discount 优惠券类型 0立减 1折扣
     */
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    /**
     * 获取 优惠券值
     *
     * @return 优惠券值
     */
    public Double getValue() {
        return value;
    }

    /**
     * 设置 优惠券值
     *
     * @param value 优惠券值
     */
    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * 获取 最大抵扣金额折扣券才有
     *
     * @return 最大抵扣金额折扣券才有
     */
    public Double getMaxDiscountMoney() {
        return maxDiscountMoney;
    }

    /**
     * 设置 最大抵扣金额折扣券才有
     *
     * @param maxDiscountMoney 最大抵扣金额折扣券才有
     */
    public void setMaxDiscountMoney(Double maxDiscountMoney) {
        this.maxDiscountMoney = maxDiscountMoney;
    }

    /**
     * 获取 该优惠券是否是通用券0 否 1 是
     *
     * @return 该优惠券是否是通用券0 否 1 是
     */
    public Byte getCondIsCommon() {
        return condIsCommon;
    }

    /**
     * 设置 该优惠券是否是通用券0 否 1 是
     *
     * @param condIsCommon 该优惠券是否是通用券0 否 1 是
     */
    public void setCondIsCommon(Byte condIsCommon) {
        this.condIsCommon = condIsCommon;
    }

    /**
     * 获取 优惠券的最低使用条件
     *
     * @return 优惠券的最低使用条件
     */
    public Double getCondThreshold() {
        return condThreshold;
    }

    /**
     * 设置 优惠券的最低使用条件
     *
     * @param condThreshold 优惠券的最低使用条件
     */
    public void setCondThreshold(Double condThreshold) {
        this.condThreshold = condThreshold;
    }

    /**
     * 获取 使用该优惠券的课程来源
     *
     * @return 使用该优惠券的课程来源
     */
    public Byte getCondPlatLimit() {
        return condPlatLimit;
    }

    /**
     * 设置 使用该优惠券的课程来源
     *
     * @param condPlatLimit 使用该优惠券的课程来源
     */
    public void setCondPlatLimit(Byte condPlatLimit) {
        this.condPlatLimit = condPlatLimit;
    }

    /**
     * 获取 使用该优惠券的课程老师限制
     *
     * @return 使用该优惠券的课程老师限制
     */
    public Byte getCondTid() {
        return condTid;
    }

    /**
     * 设置 使用该优惠券的课程老师限制
     *
     * @param condTid 使用该优惠券的课程老师限制
     */
    public void setCondTid(Byte condTid) {
        this.condTid = condTid;
    }

    /**
     * 获取 使用该优惠券的课程类型限制
     *
     * @return 使用该优惠券的课程类型限制
     */
    public String getCondCourseType() {
        return condCourseType;
    }

    /**
     * 设置 使用该优惠券的课程类型限制
     *
     * @param condCourseType 使用该优惠券的课程类型限制
     */
    public void setCondCourseType(String condCourseType) {
        this.condCourseType = condCourseType == null ? null : condCourseType.trim();
    }

    /**
     * 获取 适用科目按位所得
     *
     * @return 适用科目按位所得
     */
    public Integer getCondSubject() {
        return condSubject;
    }

    /**
     * 设置 适用科目按位所得
     *
     * @param condSubject 适用科目按位所得
     */
    public void setCondSubject(Integer condSubject) {
        this.condSubject = condSubject;
    }

    /**
     * 获取 优惠券总数
     *
     * @return 优惠券总数
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * 设置 优惠券总数
     *
     * @param totalCount 优惠券总数
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * 获取 可领多少张
     *
     * @return 可领多少张
     */
    public Integer getMaxRecvCount() {
        return maxRecvCount;
    }

    /**
     * 设置 可领多少张
     *
     * @param maxRecvCount 可领多少张
     */
    public void setMaxRecvCount(Integer maxRecvCount) {
        this.maxRecvCount = maxRecvCount;
    }

    /**
	 * 获取 优惠券状态
	 *
	 * @return 优惠券状态
	 */
    public Integer getStatus() {
		return status;
	}

    /**
     * 设置 优惠券状态
     *
     * @param status 优惠券状态
     */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
     * 获取 已领取数量
     *
     * @return 已领取数量
     */
    public Integer getRecvCount() {
        return recvCount;
    }

    /**
     * 设置 已领取数量
     *
     * @param recvCount 已领取数量
     */
    public void setRecvCount(Integer recvCount) {
        this.recvCount = recvCount;
    }

    /**
     * 获取 备注&相关
     *
     * @return 备注&相关
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * 设置 备注&相关
     *
     * @param remarks 备注&相关
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks == null ? null : remarks.trim();
    }

    /**
     * 获取 是否同步0 待同步 1已同步
     *
     * @return 是否同步0 待同步 1已同步
     */
    public Byte getSync() {
        return sync;
    }

    /**
     * 设置 是否同步0 待同步 1已同步
     *
     * @param sync 是否同步0 待同步 1已同步
     */
    public void setSync(Byte sync) {
        this.sync = sync;
    }

    /**
     * 获取 优惠券二维码地址
     *
     * @return 优惠券二维码地址
     */
    public String getQrUrl() {
        return qrUrl;
    }


    /**
     * 设置 优惠券二维码地址
     *
     * @param qrUrl 优惠券二维码地址
     */
    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl == null ? null : qrUrl.trim();
    }

	public Integer getCondClass() {
		return condClass;
	}

	public void setCondClass(Integer condClass) {
		this.condClass = condClass;
	}

	public Integer getCondVideo() {
		return condVideo;
	}

	public void setCondVideo(Integer condVideo) {
		this.condVideo = condVideo;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public Integer getCondOrgXcourse() {
		return condOrgXcourse;
	}

	public void setCondOrgXcourse(Integer condOrgXcourse) {
		this.condOrgXcourse = condOrgXcourse;
	}

	public String getCondClassList() {
		return condClassList;
	}

	public void setCondClassList(String condClassList) {
		this.condClassList = condClassList;
	}
    
}
