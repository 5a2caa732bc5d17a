/*
 * Lombok @Data pair of a channel id string and a start time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class CommonUserRelPo {
    private String channelId;
    private Date startEffectiveTime;
}
