/*
 * Names the agent home page info card to delete by its id.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class DelAgentHomePageInfoCardRequest {

    private Integer infoCardId;
}
