/*
 * Lombok @Data holder of a Long purchaseId and its Byte status code.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class SmsPurchaseRecord {
    private Long purchaseId;
    private Byte status;
}
