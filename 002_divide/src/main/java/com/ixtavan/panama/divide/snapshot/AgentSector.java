/*
 * Serializable record of one agent's share, holding agentId and ratio, with an empty constructor
 * and one that sets both fields.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 代理商分账
 */
@Data
@ToString
@EqualsAndHashCode
public class AgentSector implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 6207150236183470392L;

	public AgentSector() {
	}

	public AgentSector(Integer agentId, Double ratio) {
		this.agentId = agentId;
		this.ratio = ratio;
	}

	/**
	 * 分账agentId
	 */
	private Integer agentId;

	/**
	 * 分账比例
	 */
	private Double ratio;
}
