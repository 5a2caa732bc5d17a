/*
 * Request carrying a list of channel paths; it is serializable and, through ValidateService,
 * reports its parameters as a printable string.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SearchSubChannelByChannelInfoRequest implements Serializable,ValidateService {


    private static final long serialVersionUID = 2398690385010915260L;

    /**
     * 渠道路径
     */
    private List<String> channelInfoList;
    @Override
    public void validateParam() throws Exception {

    }

    @Override
    public Object printParams() {
        // Concatenation prints the list through its toString, or "null" when no list was set.
        return new String("channelInfoList : " + channelInfoList);
    }
}
