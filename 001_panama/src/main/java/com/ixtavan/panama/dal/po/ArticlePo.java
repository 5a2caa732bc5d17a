/*
 * Lombok @Data article row with a String id and an agent id. It holds a title, content, head image
 * url, modify and end times, read and like counters, and a Boolean isDel.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class ArticlePo {
    private String id;
    private Integer agentId;
    private String title;
    private String content;
    private String headImageUrl;
    private Date lastModifyTime;
    private Date endTime;
    private Integer readNumber;
    private Integer likeNumber;
    private Boolean isDel;
}
