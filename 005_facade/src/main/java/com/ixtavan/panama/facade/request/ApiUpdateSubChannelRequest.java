/*
 * Input for updating a sub channel identified by mid; unlike the add request it has no
 * channelAccount, and validateParam checks only mid and the name.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class ApiUpdateSubChannelRequest implements Serializable, ValidateService {
    private static final long serialVersionUID = -4944694711532303603L;

    private String subChannelName;
    private String subChannelDesc;
    private Integer mid;

    @Override
    public void validateParam() throws Exception {
        // mid is checked first, so a request missing both mid and the name reports "mid is null";
        // subChannelDesc may be null or blank.
        Preconditions.checkArgument(null != getMid(), "mid is null");
        Preconditions.checkArgument(StringUtils.isNotBlank(getSubChannelName()), "subChannelName is null");
    }

    @Override
    public Object printParams() {
        return toString();
    }
}
