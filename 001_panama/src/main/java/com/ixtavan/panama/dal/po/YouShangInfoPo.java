/*
 * Lombok @Data row for an agent's youShangType, subjectId, shiZiName and shiZiChName.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class YouShangInfoPo {
    private Integer agentId;
    private Integer youShangType;
    private Integer subjectId;
    private String shiZiName;
    private String shiZiChName;
}
