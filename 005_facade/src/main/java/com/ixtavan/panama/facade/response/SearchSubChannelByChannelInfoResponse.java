/*
 * Lombok data holder returning the sub-channels found for the given channel info.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.InnerSubChannel;
import lombok.Data;

import java.util.List;

@Data
public class SearchSubChannelByChannelInfoResponse {
    private List<InnerSubChannel> subChannelInfoList;
}
