/*
 * Lombok @Data relation pairing an umGzhUid with a gsxUid under a topAgentId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UmGzhAndGsxUserRelPo {
    private Integer id;
    private Integer umGzhUid;
    private Integer gsxUid;
    private Integer topAgentId;
}
