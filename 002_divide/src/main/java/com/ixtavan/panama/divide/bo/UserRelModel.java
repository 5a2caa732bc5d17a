/*
 * Serializable value pairing an agent id and a channel id with the time the relation starts taking
 * effect.
 */
package com.ixtavan.panama.divide.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 用户归属关系
 */
@Data
@AllArgsConstructor
public class UserRelModel implements Serializable {

    private String channelId; // 归属渠道，为空时按agentId生成

    private Integer agentId;

    private Date startEffectiveTime;
}
