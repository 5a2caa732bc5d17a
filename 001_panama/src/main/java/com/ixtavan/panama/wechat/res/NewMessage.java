/*
 * Adds an article count and article list to the base message fields.
 */
package com.ixtavan.panama.wechat.res;

import java.util.List;

import lombok.Data;

/**
 * 图文消息
 *
 */
@Data
public class NewMessage extends BaseMessage{
    /**
     * Set separately from Articles; nothing here keeps it equal to the list size.
     */
    private int ArticleCount;
    private List<Article> Articles;
}
