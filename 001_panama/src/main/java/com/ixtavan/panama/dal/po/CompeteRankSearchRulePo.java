/*
 * Lombok @Data row storing a searchRule string for a rank id, agent, stat date, rank type and stat
 * type.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class CompeteRankSearchRulePo {
    private Integer id;
    private String rankId;
    private Integer agentId;
    private Date statDate;
    private Integer rankType;
    private Integer statType;
    private String searchRule;
}
