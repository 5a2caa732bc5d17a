/*
 * Extends CpsCoursePo with one nullable Integer count, so a search result carries every inherited
 * course field plus that number.
 */
package com.ixtavan.panama.dal.po;

public class SearchCoursePo extends CpsCoursePo {
	
    //购买非免费课程的人数
    private Integer nonFreeCourseNumber;

	public Integer getNonFreeCourseNumber() {
		return nonFreeCourseNumber;
	}

	public void setNonFreeCourseNumber(Integer nonFreeCourseNumber) {
		this.nonFreeCourseNumber = nonFreeCourseNumber;
	}

}
