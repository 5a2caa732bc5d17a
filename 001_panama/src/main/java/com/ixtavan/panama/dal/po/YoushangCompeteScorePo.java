/*
 * Mutable Lombok bean pairing an agent id with its compete score; unset fields are null.
 */
package com.ixtavan.panama.dal.po;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class YoushangCompeteScorePo {

	private Integer competeScore;
	
	private Integer agentId;
}
