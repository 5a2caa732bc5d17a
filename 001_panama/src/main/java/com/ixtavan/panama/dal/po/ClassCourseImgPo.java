/*
 * Carries a course number, fid, sn and MIME type string, with Lombok-generated accessors.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ClassCourseImgPo {
    private Long courseNumber;
    private Integer fid;
    private String sn;
    private String mimeType;
}
