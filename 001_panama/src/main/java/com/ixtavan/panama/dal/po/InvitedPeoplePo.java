/*
 * Lombok @Data row counting invitations for an introduce id and an agent.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class InvitedPeoplePo {
    private Integer introduceId;
    private Integer agentId;
    private Integer invitationCount;
}
