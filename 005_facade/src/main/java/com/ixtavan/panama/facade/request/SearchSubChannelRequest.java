/*
 * Request carrying a single channel account; it is serializable and reports the account as a
 * labelled string through ValidateService.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchSubChannelRequest implements Serializable,ValidateService {


    private static final long serialVersionUID = -2659672819224169295L;

    private String channelAccount;

    @Override
    public void validateParam() throws Exception {

    }

    @Override
    public Object printParams() {
        // An unset account prints as "channelAccount:null".
        return new String("channelAccount:" + channelAccount);
    }
}
