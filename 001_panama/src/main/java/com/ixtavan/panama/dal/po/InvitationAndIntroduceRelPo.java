/*
 * Lombok row tying an agent to an introduce id and an invitation card.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class InvitationAndIntroduceRelPo {
    private Integer id;
    private Integer agentId;
    private Integer introduceId;
    private Integer invitationCardId;
}
