/*
 * Lombok @Data holder carrying a single Integer topAgentId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UpgradeWhiteAgentPo {
    private Integer topAgentId;
}
