/*
 * Serializable request naming a sub-channel by id and channel account, fulfilling the
 * ValidateService contract.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class DelSubChannelRequest implements Serializable , ValidateService{

    private static final long serialVersionUID = -4757923208123093162L;
    
    private Integer subChannelId;
    private String channelAccount;
    
    @Override
    public void validateParam() throws Exception {
    }

    @Override
    public Object printParams() {
        // Joins both fields with no separator, so 5 and "abc" print as "subChannelId :
        // 5channelAccount : abc"; null fields print as "null".
        return new String("subChannelId : " + subChannelId + "channelAccount : " +channelAccount);
    }
}
