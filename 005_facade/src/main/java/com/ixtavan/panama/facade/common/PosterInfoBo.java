/*
 * Holds one poster's id, title, end date, image file id and URL, plus an expiry flag, with Lombok
 * generating its accessors.
 */
package com.ixtavan.panama.facade.common;

import lombok.Data;

@Data
//海报信息
public class PosterInfoBo {
	
	private Integer posterId;                    // 海报id
	
	private String  posterTitle;                 // 海报title
	
	private String  posterEndDate;               // 海报有效结束时间
	
	private Integer storageId;                   // 海报图片文件id
	
	/**
	 * Image address, kept alongside the image file id.
	 */
	private String posterImageUrl;
	
	private Integer isOverTime;                 // 是否过期: 0未过期  1：过期
    
}
