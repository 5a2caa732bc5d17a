/*
 * Plain request holding one grade template id, with Lombok-generated accessors and no validation.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class GetGradeTemplateRequest {
	
	private Integer gradeTemplateId;

}
