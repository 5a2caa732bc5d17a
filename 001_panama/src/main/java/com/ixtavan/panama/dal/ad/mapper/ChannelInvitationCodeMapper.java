/*
 * MyBatis mapper with one query that lists every channel invitation-code row, taking no filter.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ChannelInvitationCodePo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component("channelInvitationCodeMapper")
public interface ChannelInvitationCodeMapper {

    List<ChannelInvitationCodePo> selectChannelInvitationCode();


}
