/*
 * Lombok @Data row per agentId holding an orderNumber and a Double payAmmount total.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UKTotalTransactionDataPo {
    private Integer agentId;
    private Integer orderNumber;
    private Double payAmmount;
}
