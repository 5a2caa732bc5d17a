/*
 * MyBatis mapper for channel rows, looked up by account, number or a list of ids, plus update and
 * two separate insert statements.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ChannelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("channelMapper")
public interface ChannelMapper {

    public ChannelPo selectChannel(@Param("account") String account);

    /**
     * A primitive long, so a number is always passed. The result is null when no channel matches.
     */
    public ChannelPo selectChannelByNumber(long number);

    public int updateChannel(ChannelPo channel);

    public int addChannel(ChannelPo channelPo);

    /**
     * Bound to its own statement, apart from addChannel, though both take a ChannelPo and return
     * an int.
     */
    int insertChannel(ChannelPo channelPo);

    /**
     * The id list is bound as itemList.
     */
    List<ChannelPo> selectChannelByIds(@Param("itemList") List<Integer> itemList);

    /**
     * Returns one String column. It is null when no row matches the account.
     */
    String getChannelInvitationCodeByAccount(@Param("account") String account);

}
