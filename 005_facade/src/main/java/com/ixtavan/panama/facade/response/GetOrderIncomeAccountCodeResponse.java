/*
 * Returns a list of OrderIncomeAccountCode entries, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.dto.OrderIncomeAccountCode;

import java.util.List;

import lombok.Data;

/**
 * 获取入款机构的所有银行账户
 */
@Data
public class GetOrderIncomeAccountCodeResponse {
    private List<OrderIncomeAccountCode> orderIncomeAccountCodeList;
}
