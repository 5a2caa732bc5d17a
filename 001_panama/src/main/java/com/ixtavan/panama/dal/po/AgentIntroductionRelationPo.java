/*
 * Lombok @Data bean for one introduction link between two parties, each with an id, name and
 * mobile, plus create and update times.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class AgentIntroductionRelationPo {

    private Integer id;
    private Integer introducerId;
    private String introducerName;
    private String introducerMobile;
    private Integer introducedId;
    private String introducedName;
    private String introducedMobile;
    private Date createTime;
    private Date updateTime;
}
