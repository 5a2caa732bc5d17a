/*
 * Declares reading the list of push tasks and inserting one push task.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.WxMsgPushTaskPo;

import java.util.List;

public interface WxPushMsgDalService {
	
	List<WxMsgPushTaskPo> getTasks();

	void insertWxPushTask(WxMsgPushTaskPo wxMsgPushTaskPo);
	

}
