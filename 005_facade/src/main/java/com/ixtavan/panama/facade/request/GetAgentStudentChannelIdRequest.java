/*
 * Serializable request holding an agent channel id and a list of user numbers, with accessors and
 * toString generated by Lombok's @Data.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class GetAgentStudentChannelIdRequest implements Serializable, ValidateService {

    private static final long serialVersionUID = 2393985436994096764L;

    private String agentChannelId;

    private List<Long> userNumberList;

    @Override
    public void validateParam() throws Exception {

    }

    @Override
    public Object printParams() {
        // Copies the generated toString, which names both fields and their values.
        return new String(this.toString());
    }


}
