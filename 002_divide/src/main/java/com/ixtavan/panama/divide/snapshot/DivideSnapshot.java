/*
 * Serializable result of one divide: the channel, course, strategy and transaction types, a
 * summary and the share entries for teacher, platform, platform-from-teacher, agents, cross agents
 * and students.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分账快照
 */
@Data
@ToString
@EqualsAndHashCode
public class DivideSnapshot implements Serializable {

	private static final long serialVersionUID = 2381467731205218807L;

	/**
	 * Each new snapshot gets version "1", a random UUID and the current epoch milliseconds as a
	 * string; only crossAgentSectors starts as an empty list, the other lists stay null until set.
	 */
	public DivideSnapshot() {
		this.version = "1";
		this.uuid = UUID.randomUUID().toString();
		this.timestamp = String.valueOf(System.currentTimeMillis());
		this.crossAgentSectors = new LinkedList<>();
	}

	/**
	 * 快照版本
	 */
	private String version;

	private String uuid;

	/**
	 * 生成时间(毫秒)
	 */
	private String timestamp;

	/**
	 * 渠道id，-1自然流量 -2学员分享 -3学员奖励
	 */
	private Integer agentId;

	private Long courseNumber;

	private Integer courseType;

	private Integer strategyType;

	private Integer transactionType;

	private DivideSummary summary;

	private TeacherSector teacherSector;

	private List<PlatformSector> platformSectors;

	private PlatformFromTeacherSector platformFromTeacherSectors;

	private List<AgentSector> agentSectors;

	/**
	 * 交叉分账
	 */
	private List<CrossAgentSector> crossAgentSectors;

	private List<StudentSector> studentSectors;
}
