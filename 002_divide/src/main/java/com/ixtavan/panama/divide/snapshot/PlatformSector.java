/*
 * Serializable platform share entry holding agentId, role and ratio; same shape as
 * PlatformFromTeacherSector but kept in DivideSnapshot.platformSectors.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 平台分账
 */
@Data
@ToString
@EqualsAndHashCode
public class PlatformSector implements Serializable {

	private static final long serialVersionUID = 4830219755610932177L;

	public PlatformSector() {
	}

	public PlatformSector(Integer agentId, Integer role, Double ratio) {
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
