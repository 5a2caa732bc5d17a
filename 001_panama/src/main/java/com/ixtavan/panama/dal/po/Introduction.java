/*
 * Lombok @Data pair of an Integer type and a content string.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class Introduction {
    private Integer type;
    private String content;
}
