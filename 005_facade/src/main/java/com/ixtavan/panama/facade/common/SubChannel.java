/*
 * Mutable sub-channel record: Lombok generates accessors, toString, and equals/hashCode over all
 * four fields, and since no no-arg constructor is declared, instances must come from one of the
 * three constructors below.
 */
package com.ixtavan.panama.facade.common;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class SubChannel {
    
    private Integer subChannelId;
    private String subChannelName;
    private String subChannelDesc;
    private String channelAccount;
    
    public SubChannel(Integer subChannelId, String subChannelName, String subChannelDesc, String channelAccount) {
        this.subChannelId = subChannelId;
        this.subChannelName = subChannelName;
        this.subChannelDesc = subChannelDesc;
        this.channelAccount = channelAccount;
    }
    /**
     * Leaves subChannelId null, so the result is not equal to an otherwise identical instance that
     * carries an id.
     */
    public SubChannel(String subChannelName, String subChannelDesc, String channelAccount) {
        this.subChannelName = subChannelName;
        this.subChannelDesc = subChannelDesc;
        this.channelAccount = channelAccount;
    }
    /**
     * Only the id and account are set; name and description stay null.
     */
    public SubChannel(Integer subChannelId, String channelAccount) {
        this.subChannelId = subChannelId;
        this.channelAccount = channelAccount;
    }
}
