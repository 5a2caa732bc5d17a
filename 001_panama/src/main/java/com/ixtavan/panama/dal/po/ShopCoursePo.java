/*
 * Lombok @Data row placing a course number and its Byte courseType in a shop catalog, with a sort
 * value.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ShopCoursePo {
    private Integer id;
    private Integer shopId;
    private Integer catalogId;
    private Long courseNumber;
    private Byte courseType;
    private Integer sort;
}
