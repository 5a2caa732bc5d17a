/*
 * Plain data holder for one course and its promotion fields; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.ixtavan.panama.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class AdapterCpsCourseInfo4OrgBoResponse {
    private String courseNumber;
    private String imageUrl;
    private int courseId;
    private int courseType;
    private String courseName;
    private List<String> teacherNameList;
    private double price;
    private String startTime;
    private String endTime;

    /**
     * Lombok drops the is prefix on this primitive boolean, giving isOnTg() and setOnTg().
     */
    private boolean isOnTg;
    private double commissionRoi;
    private String clickUrl;

    private Integer totalPay;
}
