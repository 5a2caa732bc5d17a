/*
 * Plain data holder for one agent's account, grade, template, parent, children and scores; Lombok
 * generates its accessors and toString.
 */
package com.ixtavan.panama.facade.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AgentDataDetailResponse {
    /**
     * Every field is a reference or wrapper type, so an unset value stays null rather than
     * defaulting to zero or false.
     */
    private Integer agentId;
    private String agentAccount;
    private String agentName;
    private Long createTime;
    private String gradeName;
    private String templateName;
    private Integer templateId;
    private Integer gradeId;
    private Integer gradeLevel;
    private BigDecimal gradeRatio;
    private String remark;
    private Boolean canGenerateChild;
    private String fatherName;
    private List<ChildData> childData;
    private Integer totalScore;
    private Integer validScore;
    private Integer limitedScoreLevel;
}
