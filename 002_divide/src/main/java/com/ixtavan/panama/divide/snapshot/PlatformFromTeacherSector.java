/*
 * Serializable share the platform takes out of the teacher's part, keyed by agentId and role with
 * its ratio; the constructors are empty or set all three fields.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 平台从老师分成中的分账
 */
@Data
@ToString
@EqualsAndHashCode
public class PlatformFromTeacherSector implements Serializable {

	private static final long serialVersionUID = 7741925802660291453L;

	public PlatformFromTeacherSector() {
	}

	public PlatformFromTeacherSector(Integer agentId, Integer role, Double ratio) {
		this.agentId = agentId;
		this.role = role;
		this.ratio = ratio;
	}

	/**
	 * 分账agentId
	 */
	private Integer agentId;

	/**
	 * 角色
	 */
	private Integer role;

	/**
	 * 分账比例
	 */
	private Double ratio;
}
