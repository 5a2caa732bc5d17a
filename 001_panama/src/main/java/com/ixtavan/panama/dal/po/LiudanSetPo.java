/*
 * Lombok @Data row holding a formFields string under an id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class LiudanSetPo {
    private Integer id;
    private String formFields;
}
