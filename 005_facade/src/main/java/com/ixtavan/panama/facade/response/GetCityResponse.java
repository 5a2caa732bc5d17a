/*
 * Wraps a list of AreaBasicInfo entries; the list stays null until set.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.AreaBasicInfo;

import java.util.List;

import lombok.Data;

/**
 * 根据区code获取城市信息的结果
 */
@Data
public class GetCityResponse {
    private List<AreaBasicInfo> cityList;
}
