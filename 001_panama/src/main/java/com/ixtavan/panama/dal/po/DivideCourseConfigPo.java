/*
 * Maps a course number to a BigDecimal platform proportion; Lombok generates the accessors.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DivideCourseConfigPo {

	private Integer id;

	private Long courseNumber;

	private BigDecimal platformProportion;
}
