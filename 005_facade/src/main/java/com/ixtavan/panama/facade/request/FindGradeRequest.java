/*
 * Grade lookup request keyed by grade template ID, grade level and agent ID. Any of them may be
 * null, since no check is defined here.
 */
package com.ixtavan.panama.facade.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FindGradeRequest {

    /**
     * 等级方案ID
     */
    private Integer gradeTemplateId;

    /**
     * 等级
     */
    private Integer gradeLevel;

    /**
     * 代理商ID
     */
    private Integer agentId;

}
