/*
 * Mutable bean for one link between agentId and recruitAgentId, with grade settings, a switch
 * flag, a storage id, QR code text and timestamps. It does no work of its own besides trimming
 * contactUs in its setter, so callers must fill and read the fields in whatever order the storage
 * layer needs.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

public class RecruitAgentRelPo {
    /**
     * All fields use wrapper types, so an unset field reads as null rather than 0.
     */
    private Integer id;

    private Integer agentId;

    private Integer recruitAgentId;

    private String contactUs;

    private Integer gradeTemplateId; //模板Id

    private Byte gradeLevel;          //代理等级

    private Byte canGenerateChild;    //是否可以有下级代理商

    private Byte onOff;

    private Integer storageId;

    private String qrcodeDesc;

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

    public Integer getRecruitAgentId() {
        return recruitAgentId;
    }

    public void setRecruitAgentId(Integer recruitAgentId) {
        this.recruitAgentId = recruitAgentId;
    }

    public String getContactUs() {
        return contactUs;
    }

    public void setContactUs(String contactUs) {
        // Trims surrounding whitespace, so " abc " is stored as "abc"; a null argument stays null
        // instead of throwing.
        this.contactUs = contactUs == null ? null : contactUs.trim();
    }

    public Integer getGradeTemplateId() {
        return gradeTemplateId;
    }

    public void setGradeTemplateId(Integer gradeTemplateId) {
        this.gradeTemplateId = gradeTemplateId;
    }

    public Byte getGradeLevel() {
        return gradeLevel;
    }

    /**
     * Takes a primitive byte that is boxed into the Byte field, so passing a null Byte throws
     * NullPointerException on unboxing, and this setter cannot clear the field back to null.
     */
    public void setGradeLevel(byte gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public Byte getCanGenerateChild() {
        return canGenerateChild;
    }

    public void setCanGenerateChild(Byte canGenerateChild) {
        this.canGenerateChild = canGenerateChild;
    }

    public Byte getOnOff() {
        return onOff;
    }

    public void setOnOff(Byte onOff) {
        this.onOff = onOff;
    }

    public void setStorageId(Integer storageId) {
        this.storageId = storageId;
    }

    public Integer getStorageId() {
        return storageId;
    }

    /**
     * Returns the stored Date itself, so changing the returned object also changes this bean.
     */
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

	public String getQrcodeDesc() {
		return qrcodeDesc;
	}

	/**
	 * Unlike setContactUs, this stores the text as given, with no trimming.
	 */
	public void setQrcodeDesc(String qrcodeDesc) {
		this.qrcodeDesc = qrcodeDesc;
	}

}
