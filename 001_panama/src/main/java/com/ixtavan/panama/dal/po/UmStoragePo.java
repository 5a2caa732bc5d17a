/*
 * Lombok @Data row of a stored file: its fid, sn and mimetype.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UmStoragePo {
    private Integer fid;
    private String sn;
    private String mimetype;
}
