/*
 * Wraps a list of ChildAgentData.ForMatChildAgentData entries; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.ixtavan.panama.dal.po;

import java.util.List;

import lombok.Data;

@Data
public class ChildAgentDataPo {
    private List<ChildAgentData.ForMatChildAgentData> childAgentStatistics;
}
