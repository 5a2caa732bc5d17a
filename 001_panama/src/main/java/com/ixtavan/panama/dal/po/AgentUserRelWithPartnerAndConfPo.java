/*
 * Lombok @Data result combining a user relation with details of its agent and user. The relation
 * part holds the top and effective agent, mobile, two user ids, partner belong type, start time
 * and remark. The rest holds the agent's name and mobile and the user's nickname, realname,
 * student status and creation time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class AgentUserRelWithPartnerAndConfPo {
    private Integer id;
    private Integer topAgentId;
    private Integer effectiveAgentId;
    private String userMobile;
    private Integer gsxUserId;
    private Integer fwhUserId;
    private Integer partnerBelongType;
    private Date startEffectiveTime;
    private String remark;
    private String agentName;
    private String agentMobile;
    private String nickname;
    private String realname;
    private Integer studentStatus;
    private Date studentCreateTime;
}
