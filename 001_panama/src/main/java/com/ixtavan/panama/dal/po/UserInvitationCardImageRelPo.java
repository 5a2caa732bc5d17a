/*
 * Lombok @Data row linking an appId, invitation card and introducer to a QR code url.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UserInvitationCardImageRelPo {
    private String appId;
    private Integer invitationCardId;
    private Integer introducerId;
    private String qrCodeUrl;
}
