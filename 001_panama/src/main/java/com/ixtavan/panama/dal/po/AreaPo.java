/*
 * Lombok @Data area row with a Long id, a name and an Integer level.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AreaPo {
    private Long id;
    private String name;
    private Integer level;
}
