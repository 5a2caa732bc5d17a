/*
 * Serializable request naming the agent to lock by its id.
 */
package com.ixtavan.panama.facade.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 锁定机构
 */
@Data
public class LockAgentRequest implements Serializable {
    private static final long serialVersionUID = -6169022702184851360L;

    /**
     * This is a primitive int, so an unset id reads as 0.
     */
    private int agentId;

}
