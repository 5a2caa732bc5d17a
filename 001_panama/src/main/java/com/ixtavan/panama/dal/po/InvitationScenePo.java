/*
 * Lombok row recording the agent, user, invitation card and card image type, plus an id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class InvitationScenePo {
    private Integer id;
    private Integer agentId;
    private Integer userId;
    private Integer invitationCardId;
    private Integer invitationCardImageType;
}
