/*
 * Lombok @Data holder of a user's id, number and mobile.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UserPo {
    private Integer id;
    private Integer number;
    private String mobile;
}
