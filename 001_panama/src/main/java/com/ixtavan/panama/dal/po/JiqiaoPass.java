/*
 * Lombok @Data row holding an account and password with a mobile, a String course number, a Byte
 * status and an update time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class JiqiaoPass {
    private Integer id;
    private String courseNumber;
    private String account;
    private String password;
    private String mobile;
    private Byte status;
    private Date updateTime;
}
