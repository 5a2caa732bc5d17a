/*
 * Carries a course id and catalog id for a shop course deletion.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class DeleteShopCourseRequest {
    private Integer courseId;
    private Integer catalogId;
}
