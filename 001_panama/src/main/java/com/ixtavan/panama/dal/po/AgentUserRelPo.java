/*
 * Lombok @Data row tying a user mobile to a top agent and an effective agent. It also carries a
 * belong type, start time, remark and two user ids.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class AgentUserRelPo {
    private Integer id;
    private Integer topAgentId;
    private Integer effectiveAgentId;
    private String userMobile;
    private Integer belongType;
    private Date startEffectiveTime;
    private String remark;
    private Integer gsxUserId;
    private Integer fwhUserId;
}
