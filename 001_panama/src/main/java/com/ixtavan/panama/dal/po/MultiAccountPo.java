/*
 * Lombok @Data row holder linking an agentId to an accountId, its accountType and a remark.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class MultiAccountPo {
    private Integer id;
    private Integer agentId;
    private String accountId;
    private Integer accountType;
    private String remark;
}
