/*
 * Holds one channel's account and contact details, keeping its type ids as a list that converts to
 * and from a comma-separated string.
 */
package com.ixtavan.panama.facade.common;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Channel {
    private int channelId;
    private String channelAccount;
    private String channelName;
    private String channelQq;
    private String channelEmail;
    private String channelPhone;
    private List<Integer> channelType;
    private Integer channelState;
    private String invitationCode;// 渠道邀请码

    public void setChannelType(List<Integer> chType) {
        this.channelType = chType;
    }

    // Parses a comma-separated list of channel type ids
    public void setChannelType(String channelTypeStr) {
        // Empty input gives an empty list; null throws NullPointerException.
        if (channelTypeStr.length() == 0) {
            channelType = new ArrayList<>();
        } else {
            String[] chTypes = channelTypeStr.split(",");
            List<Integer> chTypeList = new ArrayList<>();
            for (String chType : chTypes) {
                // Spaces or empty inner tokens throw NumberFormatException; "3,7" gives [3, 7].
                Integer chTypeInt = Integer.valueOf(chType);
                chTypeList.add(chTypeInt);
            }
            channelType = chTypeList;
        }
    }

    /**
     * Inverse of the string setter: [3, 7] yields "3,7", and an empty list yields an empty string.
     */
    public String channelTypeString() {
        String chTypeStr = "";
        for (Integer chTypeInt : this.channelType) {
            if (0 == chTypeStr.length()) {
                chTypeStr = chTypeInt.toString();
            } else {
                chTypeStr += "," + chTypeInt;
            }
        }
        return chTypeStr;
    }
}
