/*
 * Lombok @Data holder of Title, Description, PicUrl and Url for one article.
 */
package com.ixtavan.panama.wechat.res;

import lombok.Data;

/**
 * 图文消息中的一篇文章
 *
 */
@Data
public class Article {
    private String Title;
    private String Description;
    private String PicUrl;
    private String Url;
}
