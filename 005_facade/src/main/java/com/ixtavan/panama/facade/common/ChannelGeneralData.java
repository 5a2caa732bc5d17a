/*
 * Carries one statistics row for a channel: click, ordering-user and order counts plus payment and
 * income amounts kept as two-decimal strings. Both constructors start every count at 0 and every
 * amount at "0.00", so a row built for a date with no activity already reads as zeros rather than
 * nulls.
 */
package com.ixtavan.panama.facade.common;

import lombok.Data;

@Data
public class ChannelGeneralData {
    private String date;
    private Integer clickNumber;
    private Integer orderUserNumber;
    private Integer orderNumber;
    private String payAmmount;
    private String expectedIncome;
    private String accountIncome;
    
    /**
     * Sets only the date; the figures stay at their zero defaults until setters overwrite them.
     */
    public ChannelGeneralData(String stat_date) {
        this.date=stat_date;
        this.clickNumber=0;
        this.orderUserNumber=0;
        this.orderNumber=0;
        this.payAmmount="0.00";
        this.expectedIncome="0.00";
        this.accountIncome="0.00";
    }
    
    public ChannelGeneralData() {
        this.date=null;
        this.clickNumber=0;
        this.orderUserNumber=0;
        this.orderNumber=0;
        this.payAmmount="0.00";
        this.expectedIncome="0.00";
        this.accountIncome="0.00";
    }

    public String getDate() {
        return date;
    }

    public Integer getClickNumber() {
        return clickNumber;
    }

    public Integer getOrderUserNumber() {
        return orderUserNumber;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getPayAmmount() {
        return payAmmount;
    }

    public String getExpectedIncome() {
        return expectedIncome;
    }

    public String getAccountIncome() {
        return accountIncome;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setClickNumber(Integer clickNumber) {
        this.clickNumber = clickNumber;
    }

    public void setOrderUserNumber(Integer orderUserNumber) {
        this.orderUserNumber = orderUserNumber;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Amounts are plain strings, so no rounding or format check happens here.
     */
    public void setPayAmmount(String payAmmount) {
        this.payAmmount = payAmmount;
    }

    public void setExpectedIncome(String expectedIncome) {
        this.expectedIncome = expectedIncome;
    }

    public void setAccountIncome(String accountIncome) {
        this.accountIncome = accountIncome;
    }

 
}
