/*
 * Paged course request keyed by a course number and a course type. The validity check requires the
 * number to be all digits and the type to be a member of the CourseType set.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FindGsxNoZeroCoursesBindSomeZeroCourseRequest implements Serializable {
    private PageDto pageDto;

    private String courseNumber;

    private Integer courseType;

    public boolean isValid() {
        // For example, "123" passes the number test while "12a", "-1" or "" fails. A null pageDto
        // does not make the request invalid.
        if(StringUtils.isBlank(courseNumber) || !StringUtils.isNumeric(courseNumber)
                || !CourseType.COURSE_TYPE_SET.contains(courseType)) {
            return false;
        }
        return true;
    }
}
