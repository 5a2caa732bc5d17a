/*
 * Wraps a list of activities as a Lombok @Data response; the list reference is kept and returned
 * unchanged.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.Activity;

import java.util.List;

import lombok.Data;

@Data
public class SearchActivityResponse {
	
	private List<Activity> activityList; 

	public List<Activity> getActivityList() {
		return activityList;
	}

	public void setActivityList(List<Activity> activityList) {
		this.activityList = activityList;
	}
	
}
