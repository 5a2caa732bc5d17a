/*
 * Holds one row linking an agent to a grade template, a self-built-system flag and a level, plus
 * the nested GradePo it maps to. Lombok supplies the accessors and a toString.
 */
package com.ixtavan.panama.message.center.dal.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The generated toString also prints the nested grade object, so its output depends on GradePo's
 * own toString.
 */
@Getter
@Setter
@ToString
public class AgentGradeRelPo implements Serializable{
	private static final Logger log = LoggerFactory.getLogger(AgentGradeRelPo.class);
	/**
	 * A fixed serialVersionUID keeps earlier serialized copies readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 4436324077754897445L;
	
	/**自增主键*/
	private Integer id;
	/**代理商ID*/
	private Integer agentId;
	/**等级模版ID*/
	private Integer gradeTemplateId;
	/**等级模版名称*/
	private String gradeTemplateName;
	/**是否自建体系*/
	private Byte isSelfSystem;
	/**代理商等级id*/
	private Integer level;
	/**创建时间*/
	private Date createTime;
	/**更新时间*/
	private Date updateTime;
	/**等级表对应po*/
	private GradePo grade;
	
}
