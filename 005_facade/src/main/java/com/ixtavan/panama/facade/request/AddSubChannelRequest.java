/*
 * Serializable carrier for a sub-channel's name, description and channel account, with a text form
 * of the values for output.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddSubChannelRequest implements Serializable, ValidateService {
    private static final long serialVersionUID = -1558233241576142977L;
    private String             subChannelName;
    private String             subChannelDesc;
    private String             channelAccount; //渠道号
    @Override
    public void validateParam() throws Exception {

    }

    @Override
    public Object printParams() {
        // Joins labels and values with no separator, so name "A" and desc "B" give "subChannelname
        // : AsubChannelDesc : B…", and null fields appear as "null".
        return new String("subChannelname : " + subChannelName + "subChannelDesc : " + subChannelDesc + "channelAccount : " + channelAccount);
    }
}
