/*
 * MyBatis mapper for channel auth records, which are stored, found by token or by channel account,
 * and deleted by token. Insert and delete are void, so callers get no affected-row count.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ChannelAuthPo;

import org.springframework.stereotype.Component;

@Component("channelAuthMapper")
public interface ChannelAuthMapper {

    public void insertChannelAuth(ChannelAuthPo channelAuth);

    /**
     * Single-row result: null when the token is unknown.
     */
    public ChannelAuthPo selectChannelAuthByToken(String token);

    public ChannelAuthPo selectChannelAuthByChannelAccount(String account);

    public void delChannelAuth(String token);

}
