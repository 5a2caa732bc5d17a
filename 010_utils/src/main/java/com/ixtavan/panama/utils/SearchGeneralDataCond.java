/*
 * Carries filter criteria for a data search. Lombok's @Data generates accessors, equals, hashCode
 * and toString, and both dates can be set from a Date or from yyyy-MM-dd text.
 */
package com.ixtavan.panama.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SearchGeneralDataCond {
	
	private String channelAccount;
	private Date startDate;
	private Date endDate;
	private List<Integer> courseTypeList;
	private Integer subChannelId;
	
	private Integer agentId;
	private Integer agentType;
	private boolean isSelfLeader;
	
	public void setStartDate(String dateStr) {
		this.startDate = str2Date(dateStr);
	}
	public void setStartDate(Date date) {
		this.startDate = date;
	}
	
	public void setEndDate(String dateStr) {
		this.endDate = str2Date(dateStr);
	}
	
	
	public void setEndDate(Date date) {
		this.endDate = date;
	}
	/**
	 * A new SimpleDateFormat is made on each call. Its default lenient parsing lets a month of 13
	 * roll into the next year, and a ParseException is rethrown as BusinessException.
	 */
	public Date str2Date(String dateStr){
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			date = format.parse(dateStr);
		} catch (ParseException e) {
			throw new BusinessException("输入日期格式错误, 错误信息:" + e.toString());
		}
		return date;
	}
}
