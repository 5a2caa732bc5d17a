/*
 * Batch-reads OrderIncomeAccountCodePo rows for many purchases in one call, with the Long id list
 * bound under the name purchaseIdList.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.OrderIncomeAccountCodePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orderIncomeAccountCodeMapper")
public interface OrderIncomeAccountCodeMapper {
	List<OrderIncomeAccountCodePo> selectByPurchaseIdList(@Param("purchaseIdList")List<Long> purchaseIdList);
}
