/*
 * Mutable data holder for one course record; Lombok @Data generates getters, setters, equals,
 * hashCode and toString from the fields below, and prices, ratios and money amounts are all kept
 * as Strings.
 */
package com.ixtavan.panama.facade.common;

import lombok.Data;

@Data
public class Course {

	private String number;

	private String showTitle;

	private ImageLink showImage;
	
	private String subject;
	
	private String endTime;

	private String price;
	
	private String sharedRatio;
	
	private String gainedMoney;
	
	private String type;
	
	private String lessonLocation;
	
	private Integer maxStudentNumber;
	
	private Integer curStudentNumber;
	
	/**
	 * Primitive long, so an unset ad group id reads as 0 rather than null, unlike the boxed
	 * Integer fields.
	 */
	private long adGroupId;
	
	private String infoType;
	
	private String courseLessonWay;
	
	private Integer courseType;
	
	private Integer orgId;

	private Integer isVip;
	
	private String fstRatio;
	
	private String fstMoney;
	
	private String sndRatio;
	
	private String sndMoney;
	
	private String courseBeginTime;
	
	private Integer id;
	
	private Integer sort;
	
	// 友盟过滤测试帐号数
	private Integer umengZeroFiltedCount;

}
