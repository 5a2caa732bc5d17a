/*
 * Pairs a Byte belongTimeType code with an isFirst flag; both may be null.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

@Data
public class BelongTimeResponse {
    private Byte belongTimeType;
    private Boolean isFirst;
}
