/*
 * Groups a catalog's id and name with the list of Course objects under it, and is Serializable
 * with a fixed version id.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.Course;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 目录对应的课程对象
 */
@Data
public class CatalogCourses implements Serializable {

    private static final long serialVersionUID = -7204697553862234587L;
    private String catalogName;
    private Integer catalogId;
    private List<Course> courseList;
}
