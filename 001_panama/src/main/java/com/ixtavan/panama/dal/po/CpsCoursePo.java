/*
 * Lombok @Data course row with a Long number and an Integer id. It also holds org and teacher ids,
 * course type, name, BigDecimal price, a joinSale flag, status and creation time.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class CpsCoursePo {
    private Long number;
    private Integer orgId;
    private Integer teacherId;
    private Integer id;
    private Integer courseType;
    private String name;
    private BigDecimal price;
    private Boolean joinSale;
    private Integer status;
    private Date createTime;
}
