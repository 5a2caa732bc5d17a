/*
 * Lombok data holder for one channel account's profile; every field has a default, so a fresh
 * instance has no null fields.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class SearchChannelResponse {
    private int    channelId     = 0;//用户id
    private String channelAccount = "";// 账号
    private String channelName   = "";//用户名称
    private String channelQq     = "";// QQ
    private String channelEmail   ="";//E-mail
    private String channelPhone     = "";// 联系电话
    private List<Integer>     channelType   = new ArrayList<>(); //账号类型
    /**
     * Defaults to 1, but as an Integer its setter can still store null.
     */
    private Integer channelState   = 1; // 账号状态
    private String invitationCode   = "";    // 邀请码
}
