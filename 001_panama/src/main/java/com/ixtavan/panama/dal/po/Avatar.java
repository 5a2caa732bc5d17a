/*
 * Lombok @Data pair of a user id and an image url.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class Avatar {
    private Integer userId;
    private String url;
}
