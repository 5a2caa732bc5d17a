/*
 * Lombok @Data holder of a permission id and its name.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class PermissionPo {
    private Integer id;
    private String name;
}
