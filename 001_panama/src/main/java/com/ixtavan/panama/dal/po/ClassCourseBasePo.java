package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ClassCourseBasePo {
    private Long courseNumber;
}
