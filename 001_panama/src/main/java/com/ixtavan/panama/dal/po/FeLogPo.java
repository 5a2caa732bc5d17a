/*
 * Lombok holder for an agent id, a URL and content text.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class FeLogPo {
    private Integer agentId;
    private String url;
    private String content;
}
