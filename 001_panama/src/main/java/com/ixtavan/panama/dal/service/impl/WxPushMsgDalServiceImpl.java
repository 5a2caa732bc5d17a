/*
 * Hands out push task records in batches, using a progress row found by a fixed type string as a
 * read cursor. getTasks reads that row through the lock query, fetches records from its stored
 * position and moves the cursor to the last record returned, all in one transaction.
 * insertWxPushTask saves one task and rethrows any failure as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ProgMapper;
import com.ixtavan.panama.dal.ad.mapper.WxMsgPushTaskPoMapper;
import com.ixtavan.panama.dal.po.ProgPo;
import com.ixtavan.panama.dal.po.WxMsgPushTaskPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.WxPushMsgDalService;
import com.ixtavan.panama.utils.BusinessException;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("wxPushMsgDalService")
public class WxPushMsgDalServiceImpl implements WxPushMsgDalService {
	private static final Logger log = LoggerFactory.getLogger(WxPushMsgDalServiceImpl.class);
	@Resource(name = "wxMsgPushTaskPoMapper")
	private WxMsgPushTaskPoMapper wxMsgPushTaskPoMapper;
	@Resource(name = "progMapper")
	ProgMapper progMapper;

	private final String progType = "wx_push_task_record";

	@Override
	@Transactional(rollbackFor = { BusinessException.class, DalException.class, Exception.class }, propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED)
	public List<WxMsgPushTaskPo> getTasks() {
		ProgPo progPo = progMapper.getProgByType(progType);
		ProgPo lockProgPo = progMapper.lockProgById(progPo.getId());
		List<WxMsgPushTaskPo> records = wxMsgPushTaskPoMapper.findPoFromId(lockProgPo.getProgId().intValue());
		if (!CollectionUtils.isEmpty(records)) {
			// If a batch ends with record id 57, the cursor becomes 57 for the next call; an empty
			// batch leaves it unchanged.
			progMapper.storeProgIdById((long) records.get(records.size() - 1).getId().intValue(), lockProgPo.getId());
		}
		return records;
	}

	@Override
	public void insertWxPushTask(WxMsgPushTaskPo record){
		try {
			wxMsgPushTaskPoMapper.insertSelective(record);
		}catch (Exception e){
			log.error("WxPushMsgDalServiceImpl insertWxPushTask occur error ",e);
			// Callers see only DalException, with the original as its cause.
			throw new DalException(e);
		}

	}
}
