/*
 * Carries one channel account's details, with Lombok generating its accessors.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

/**
 * 首页-获取渠道账户信息
 */
@Data
public class GetChannelAccountResponse {

    private String channelAccount;

    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    private int channelId;

    private Integer  channelState; //补充渠道状态，判断用户是否关注 1：已关注  0：没关注

}
