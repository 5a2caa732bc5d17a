/*
 * Serializable request holding only a course number, with Lombok-generated accessors and no
 * validation method.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class GetCourseConfigRequest implements Serializable {

	private static final long serialVersionUID = -2858907641217145674L;

	private Long courseNumber;

}
