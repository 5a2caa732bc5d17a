/*
 * Order listing query with paging, a search keyword and course filters; isValid passes only when
 * orderType, pageNum, courseType and isFreeCourse are all non-null, so uuid, channelAccount and
 * query are optional.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderDetailsRequest implements Serializable, Validatable {
	private static final long serialVersionUID = -3461008941407403491L;
	private String uuid;//用户的id
	private String channelAccount;
	private Integer orderType; // 订单类型
	private Integer pageNum;   // 页数
	private String query;      // 搜索关键字
	private Integer courseType;// 课程类型
	private Integer isFreeCourse;// 是否为免费课程0-否，1-是
	@Override
	public boolean isValid() {
		if(this.orderType != null && this.pageNum != null && this.courseType != null && this.isFreeCourse != null){
			return true;
		}
		return false;
	}
	
	/**
	 * Builds a request that meets every isValid condition, then prints the trimmed query; the
	 * query here is the empty string, so the printed result is empty.
	 */
	public static void main(String[] args) {
		OrderDetailsRequest request = new OrderDetailsRequest();
		request.setCourseType(2);
		request.setIsFreeCourse(0);
		request.setOrderType(2);
		request.setPageNum(1);
		request.setQuery("");
		
		String result = request.getQuery().trim();
		System.out.println("valid result:"+result);
	}
}
