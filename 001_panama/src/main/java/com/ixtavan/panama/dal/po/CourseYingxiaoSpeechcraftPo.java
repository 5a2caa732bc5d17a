/*
 * Lombok row linking a course number to speechcraft text, with an id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class CourseYingxiaoSpeechcraftPo {
    private Long courseNumber;
    private Integer id;
    private String speechcraft;
}
