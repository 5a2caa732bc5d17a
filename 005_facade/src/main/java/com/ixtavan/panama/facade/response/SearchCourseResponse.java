/*
 * Lombok data holder for a course list plus a total count, which defaults to 0 as a primitive int.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.Course;
import lombok.Data;

import java.util.List;

@Data
public class SearchCourseResponse {
    private List<Course> courseList;
    private int          totalCount;
}
