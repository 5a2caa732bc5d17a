/*
 * Lombok data holder, with an all-args constructor, for a channel's user role, number and source.
 */
package com.ixtavan.panama.utils;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 渠道标识解析结果
 */
@Data
@AllArgsConstructor
public class ChannelInfo {

	private int userRole;

	private int number;

	private String source;
}
