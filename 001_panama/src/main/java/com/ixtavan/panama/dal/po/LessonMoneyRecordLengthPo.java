/*
 * Lombok @Data pair of a purchase id and a total length.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class LessonMoneyRecordLengthPo {
    private Long purchaseId;
    private Integer totalLength;
}
