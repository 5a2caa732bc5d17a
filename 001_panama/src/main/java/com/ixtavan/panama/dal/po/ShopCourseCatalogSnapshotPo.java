/*
 * Lombok @Data row for a named catalog entry of a shop, with a sort value.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ShopCourseCatalogSnapshotPo {
    private Integer id;
    private Integer shopId;
    private String name;
    private Integer sort;
}
