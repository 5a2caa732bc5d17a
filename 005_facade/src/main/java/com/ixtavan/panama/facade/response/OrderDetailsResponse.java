/*
 * Wraps a list of orders as a Lombok @Data response; the setter keeps the caller's own list
 * reference.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.Order;

import java.util.List;

import lombok.Data;

public @Data class OrderDetailsResponse {
	private List<Order> orderList;

	public List<Order> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<Order> orderList) {
		this.orderList = orderList;
	}
	
}
