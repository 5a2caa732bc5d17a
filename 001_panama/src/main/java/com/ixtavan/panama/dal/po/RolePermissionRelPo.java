/*
 * Lombok @Data relation row pairing a roleType with a permissionId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class RolePermissionRelPo {
    private Integer roleType;
    private Integer permissionId;
}
