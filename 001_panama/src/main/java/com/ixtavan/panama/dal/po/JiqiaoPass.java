package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class JiqiaoPass {
    private String mobile;
    private Byte status;
    private Date updateTime;
}
