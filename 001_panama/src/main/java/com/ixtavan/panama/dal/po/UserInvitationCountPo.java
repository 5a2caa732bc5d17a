/*
 * Lombok @Data counter row holding invitationCount for a userId, appId and cardId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UserInvitationCountPo {
    private Integer id;
    private Integer userId;
    private String appId;
    private Integer cardId;
    private Integer invitationCount;
}
