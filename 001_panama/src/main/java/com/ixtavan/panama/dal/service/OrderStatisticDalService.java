/*
 * Declares data access for order statistics: a list of channel orders, plus per-order lookups of a
 * message record and a pass.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;
import com.ixtavan.panama.dal.po.JiqiaoPass;
import com.ixtavan.panama.facade.common.Order;

import java.util.List;

public interface OrderStatisticDalService {
	
	List<ChannelOrderInfoPo> getOrders();
	
	ChannelOrderInfoPo getSendMsgRecord(ChannelOrderInfoPo order, List<String> trialInfos);

	JiqiaoPass getSendPass(ChannelOrderInfoPo order, Order trialOrder);


}
