/*
 * Mutable Lombok bean holding a video course's number and its display and enrollment summary
 * values.
 */
package com.ixtavan.panama.dal.po;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class VideoCourseBasePo {

	private Long courseNumber;
	
	private String courseName; 
	
	private String courseCover;
	
	/**
	 * Price is a Double, so binary rounding can affect sums.
	 */
	private Double price; 
	
	private Integer courseTotalSections;
	
	private Integer curStudentNumber;
}
