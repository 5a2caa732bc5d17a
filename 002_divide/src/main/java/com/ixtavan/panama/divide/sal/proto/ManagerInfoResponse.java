/*
 * Wraps a ShiziManagreInfo payload; isValid is false when data is null and otherwise returns
 * data.isValid().
 */
package com.ixtavan.panama.divide.sal.proto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.sal.dto.ShiziManagreInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 师资接口——老师/机构所属经理查询响应
 */
@Data
@ToString
@EqualsAndHashCode
public class ManagerInfoResponse implements Validatable {

    private ShiziManagreInfo data;

    @Override
    public boolean isValid() {
	if (null == data) {
	    return false;
	}
	return data.isValid();
    }

}
