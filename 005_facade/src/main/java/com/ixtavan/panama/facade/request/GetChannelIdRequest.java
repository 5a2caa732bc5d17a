/*
 * Serializable request carrying a user number, a sub-channel id and a channel type, with members
 * generated by Lombok.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetChannelIdRequest implements Serializable, ValidateService {

    private static final long serialVersionUID = -3196724134015619908L;

    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long userNumber;

    private Integer subChannelId;

    private Integer channelType;

    @Override
    public void validateParam() throws Exception {
    }

    @Override
    public Object printParams() {
        return new String(this.toString());
    }
}
