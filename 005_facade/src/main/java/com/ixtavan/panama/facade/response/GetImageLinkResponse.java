/*
 * Wraps a list of ImageLink entries; the field stays null until set.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.ImageLink;

import java.util.List;

import lombok.Data;

/**
 * 首页-返回轮播图信息
 */
@Data
public class GetImageLinkResponse {
    private List<ImageLink> imageLink;

}
