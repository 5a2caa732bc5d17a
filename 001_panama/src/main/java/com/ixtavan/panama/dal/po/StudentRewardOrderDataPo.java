/*
 * Mutable holder for one share's reward order record. Lombok generates getters, setters, toString,
 * and field-by-field equals and hashCode, so equality also covers the three aggregate totals.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * student_reward_order_data表对应的PO类
 *
 */

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class StudentRewardOrderDataPo {
    private Integer id;             /* 主键 */

    private Long courseNumber;      /* 课程号 */

    private Long purchaseId;        /* 课程对应的purchaseId */

    /**
     * Lombok's equals calls BigDecimal.equals, which is scale-sensitive: 1.0 and 1.00 compare
     * unequal.
     */
    private BigDecimal rewardMoney;    /* 设定的账户的收益 */

    private BigDecimal confirmMoney;    /* 已确认的收益 */

    private Long shareStudent;      /* 分享者的studentId */

    private Date createTime;        /* 分享的创建时间 */

    private Date updateTime;        /* 分享的修改时间 */

    private Integer purchaseCnt;    /* 由该分享产生的购买数量 */

    private BigDecimal sumConfirmMoney;    /* 由该分享产生的总计的确认的收益 */

    private BigDecimal sumHours;    /* 由该分享产生的总计的课时数量 */

}
