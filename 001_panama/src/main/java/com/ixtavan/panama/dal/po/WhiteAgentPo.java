/*
 * Lombok @Data row holding a topAgentId and its status code.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class WhiteAgentPo {
    private Integer topAgentId;
    private Integer status;
}
