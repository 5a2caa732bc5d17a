/*
 * Carries account money figures in a Serializable Lombok @Data bean; Lombok still adds equals,
 * hashCode and toString over all six fields.
 */
package com.ixtavan.panama.facade.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class LeaueAccountDetailResponse implements Serializable{
	
	/**
	 * Fixed value keeps serialized instances readable across rebuilds; change it only to break
	 * that compatibility on purpose.
	 */
	private static final long serialVersionUID = 5832214595344757092L;
	
	/**
	 * Balance and today's income are strings, the other amounts Double, so callers must read them
	 * differently.
	 */
	private String balance; //账户余额
	private Double income; //总收入
	private Double drawcash; //已提取
	private Double incomeWeek; //本周收入
	private Double incomeMonth; //本月收入
	private String incomeToday; //今日收入
	
	public String getBalance() {
		return balance;
	}
	public Double getIncome() {
		return income;
	}
	public Double getDrawcash() {
		return drawcash;
	}
	public Double getIncomeWeek() {
		return incomeWeek;
	}
	public Double getIncomeMonth() {
		return incomeMonth;
	}
	public String getIncomeToday() {
		return incomeToday;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public void setIncome(Double income) {
		this.income = income;
	}
	public void setDrawcash(Double drawcash) {
		this.drawcash = drawcash;
	}
	public void setIncomeWeek(Double incomeWeek) {
		this.incomeWeek = incomeWeek;
	}
	public void setIncomeMonth(Double incomeMonth) {
		this.incomeMonth = incomeMonth;
	}
	public void setIncomeToday(String incomeToday) {
		this.incomeToday = incomeToday;
	}
	
	
	
	
}
