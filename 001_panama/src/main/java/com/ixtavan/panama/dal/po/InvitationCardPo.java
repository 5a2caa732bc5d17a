/*
 * Lombok @Data invitation card row with an agent, title, end time, isDel flag, creation time and
 * minNumber.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class InvitationCardPo {
    private Integer id;
    private Integer agentId;
    private String title;
    private Date endTime;
    private Byte isDel;
    private Date createTime;
    private Integer minNumber;
}
