/*
 * Input for adding a sub channel under channelAccount and mid; validateParam rejects incomplete
 * input by throwing, and printParams returns the Lombok toString, which lists every field value.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class ApiAddSubChannelRequest implements Serializable, ValidateService {
    private static final long serialVersionUID = -7599772893932250279L;

    private String subChannelName;
    private String subChannelDesc;
    private String channelAccount;
    private Integer mid;

    /**
     * Checks run in order and stop at the first failure with an IllegalArgumentException carrying
     * that check's message; subChannelDesc is optional and never checked.
     */
    @Override
    public void validateParam() throws Exception {
        Preconditions.checkArgument(StringUtils.isNotBlank(getChannelAccount()), "channelAccount is empty");
        Preconditions.checkArgument(null != getMid(), "mid is null");
        // isNotBlank also fails on empty or whitespace-only names such as "  ", which report this
        // same message.
        Preconditions.checkArgument(StringUtils.isNotBlank(getSubChannelName()), "subChannelName is null");
    }

    @Override
    public Object printParams() {
        return toString();
    }
}
