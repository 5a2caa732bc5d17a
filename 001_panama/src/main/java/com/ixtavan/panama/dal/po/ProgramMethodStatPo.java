/*
 * Lombok @Data record of an agentId and mobile with a method name and its params string.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ProgramMethodStatPo {
    private Integer agentId;
    private String mobile;
    private String method;
    private String params;
}
