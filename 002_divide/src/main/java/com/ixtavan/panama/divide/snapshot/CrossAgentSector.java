/*
 * A serializable record of one cross split: the relation, the agent and its ratio. The fixed
 * serialVersionUID keeps stored forms readable as long as the fields are unchanged.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 交叉分账
 */
@Data
@ToString
@EqualsAndHashCode
public class CrossAgentSector implements Serializable {

	private static final long serialVersionUID = 8678611736146934665L;

	public CrossAgentSector() {
	}

	public CrossAgentSector(Integer crossDivideRel, Integer agentId, Double ratio) {
		this.crossDivideRel = crossDivideRel;
		this.agentId = agentId;
		this.ratio = ratio;
	}

	/**
	 * 交叉分账关系
	 */
	private Integer crossDivideRel;

	/**
	 * 分账agentId
	 */
	private Integer agentId;

	/**
	 * 分账比例
	 */
	private Double ratio;
}
