/*
 * Data holder naming the grade template to delete by its id.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class DeleteGradeTemplateRequest {
    private Integer gradeTemplateId;
}
