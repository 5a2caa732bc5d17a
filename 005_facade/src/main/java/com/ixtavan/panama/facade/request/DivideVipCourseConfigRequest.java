/*
 * Lombok-generated accessors expose user, role, course number and type, product line, and platform
 * and channel proportions kept as strings.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class DivideVipCourseConfigRequest {

    private Integer userId;

    private Integer userRole;

    private Long courseNumber;

    private Integer courseType;

    private String platformProportion;

    private String channelProportion;

    private String productLine;

}
