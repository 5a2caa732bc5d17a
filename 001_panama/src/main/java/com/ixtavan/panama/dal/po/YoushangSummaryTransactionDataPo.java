/*
 * Accumulates an order count and several money totals: a caller makes one instance, then calls the
 * add methods once per source record to fold each value into a running sum. Lombok @Data supplies
 * the accessors, equals and hashCode.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class YoushangSummaryTransactionDataPo
{
    private Date beginDate = null;
    private Date endDate = null;
    private Integer orderNumber = 0;
    /**
     * Totals start at zero rather than null so the first add call works; BigDecimal.add keeps the
     * larger scale, so adding 2.50 to this 0.0 gives 2.50.
     */
    private BigDecimal payMoney = new BigDecimal("0.0");
    private BigDecimal teacherMoney = new BigDecimal("0.0");
    private BigDecimal channelMoney = new BigDecimal("0.0");
    private BigDecimal leaderMoney = new BigDecimal(0);
    private BigDecimal platformMoney = new BigDecimal(0);

    public void addOrderNumber(Integer orderNumber)
    {
        // Both Integers are unboxed here, so passing null throws NullPointerException.
        this.orderNumber += orderNumber;
    }

    public void addPayMoney(BigDecimal payMoney)
    {
        this.payMoney = this.payMoney.add(payMoney);
    }

    public void addTeacherMoney(BigDecimal teacherMoney)
    {
        this.teacherMoney = this.teacherMoney.add(teacherMoney);
    }

    public void addChannelMoney(BigDecimal channelMoney)
    {
        this.channelMoney = this.channelMoney.add(channelMoney);
    }

    public void addLeaderMoney(BigDecimal leaderMoney)
    {
        this.leaderMoney = this.leaderMoney.add(leaderMoney);
    }

    public void addPlatformMoney(BigDecimal platformMoney)
    {
        this.platformMoney = this.platformMoney.add(platformMoney);
    }
}
