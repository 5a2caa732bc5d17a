/*
 * Lombok @Data row recording an agent's consumePoint amount, its status code and creation time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class ScorePaymentInfoPo {
    private Integer id;
    private Integer agentId;
    private Integer consumePoint;
    private Integer status;
    private Date createTime;
}
