package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class CpsCoursePo {
    private Long number;
    private Integer orgId;
    private Integer teacherId;
}
