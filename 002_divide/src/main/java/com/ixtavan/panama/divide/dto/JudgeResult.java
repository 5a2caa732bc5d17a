/*
 * Holds the outcome of a judgement: validity and closed flags, the chosen model and the agent
 * list.
 */
package com.ixtavan.panama.divide.dto;

import com.ixtavan.panama.divide.bo.CHModel;
import com.ixtavan.panama.facade.dto.AgentDto;
import lombok.Data;

import java.util.List;

@Data
public class JudgeResult {

    /**
     * Defaults to false, so a result counts as invalid until it is set explicitly.
     */
    private boolean isValid = false;

    /**
     * 直播类型是否下线关闭
     */
    private boolean isClosed = false;

    private CHModel chModel;

    private List<AgentDto> agentDtoList;
}
