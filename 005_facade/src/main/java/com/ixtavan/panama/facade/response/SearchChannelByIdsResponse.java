/*
 * Lombok-generated data holder carrying basic info for a list of channels.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.ChannelBasicInfo;
import lombok.Data;

import java.util.List;

@Data
public class SearchChannelByIdsResponse {
    List<ChannelBasicInfo> channelInfo;
}
