/*
 * Lombok @Data row linking an agentId and gongzhonghaoId to a storageId, with a status code.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ThirdplatformPosterPo {
    private Integer id;
    private Integer agentId;
    private Integer gongzhonghaoId;
    private Integer storageId;
    private Integer status;
}
