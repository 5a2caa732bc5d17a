/*
 * Lombok data holder for a sub-channel list plus a default sub-channel ID, which may be null.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.SubChannel;
import lombok.Data;

import java.util.List;

@Data
public class SearchSubChannelResponse {
    private List<SubChannel> subChannelList;
    private Integer          defaultSubChannelId;
}
