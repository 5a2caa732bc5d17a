/*
 * Pairs a course number with its total section count; Lombok supplies accessors.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class CourseTotalSectionsPo {
	private Long courseNumber;
	private Integer courseTotalSections;
}
