/*
 * Lombok @Data holder pairing an Integer id with a Long progId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ProgPo {
    private Integer id;
    private Long progId;
}
