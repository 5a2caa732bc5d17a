/*
 * Wraps a list of AreaBasicInfo entries; the list stays null until set.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.AreaBasicInfo;

import java.util.List;

import lombok.Data;

/**
 * 获取省份列表的结果
 */
@Data
public class GetProvinceResponse {
    private List<AreaBasicInfo> provinceList;
}
