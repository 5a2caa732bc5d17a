/*
 * Lombok @Data user-relation row that also carries a partner agent id and a partner belong type.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class AgentUserRelWithPartnerPo {
    private Integer id;
    private Integer topAgentId;
    private Integer effectiveAgentId;
    private String userMobile;
    private Integer partnerAgentId;
    private Integer partnerBelongType;
    private Date startEffectiveTime;
    private String remark;
}
