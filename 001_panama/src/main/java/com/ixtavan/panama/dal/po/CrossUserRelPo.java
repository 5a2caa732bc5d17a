/*
 * Lombok @Data pair of a channel top agent id and a start time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class CrossUserRelPo {
    private Integer channelTopAgentId;
    private Date startEffectiveTime;
}
