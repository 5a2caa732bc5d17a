/*
 * Serializable request with a primitive agent id, which reads as zero when never set.
 */
package com.ixtavan.panama.facade.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class UnLockAgentRequest implements Serializable {
	private static final long serialVersionUID = 7771777158793099830L;
	private int agentId;
}
