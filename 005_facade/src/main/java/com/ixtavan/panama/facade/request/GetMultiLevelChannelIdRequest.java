/*
 * Holds an agent channel id, a list of user numbers and a channel type. validateParam accepts any
 * values, and printParams returns the Lombok-generated field text.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GetMultiLevelChannelIdRequest implements Serializable, ValidateService {

    private static final long serialVersionUID = -6273607495501196547L;
    private String agentChannelId;
    private List<Long> userNumberList;
    private Integer channelType;

    @Override
    public void validateParam() throws Exception {

    }

    @Override
    public Object printParams() {
        // Wraps the generated toString, so every field appears, including each entry of
        // userNumberList.
        return new String(toString());
    }
}
