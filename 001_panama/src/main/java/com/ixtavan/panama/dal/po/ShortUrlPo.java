/*
 * Lombok @Data row mapping a shortCode to its full url.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ShortUrlPo {
    private Integer id;
    private String shortCode;
    private String url;
}
