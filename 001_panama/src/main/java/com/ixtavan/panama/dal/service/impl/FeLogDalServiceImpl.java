/*
 * Stores front-end log records through a single mapper call and turns any failure into a
 * DalException after logging it.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.FeLogPoMapper;
import com.ixtavan.panama.dal.po.FeLogPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.FeLogDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("feLogDalService")
public class FeLogDalServiceImpl implements FeLogDalService {
	private static final Logger log = LoggerFactory.getLogger(FeLogDalServiceImpl.class);
	@Resource(name = "feLogPoMapper")
	private FeLogPoMapper feLogPoMapper;

	/**
	 * Every call inserts via insertSelective and no update path runs here. The caught exception is
	 * both appended to the log text and kept as the cause.
	 */
	@Override
	public void SaveOrUpdateFeLog(FeLogPo record) {
		try {
			feLogPoMapper.insertSelective(record);
		} catch (Exception e) {
			log.error("[FeLogDalServiceImpl] [SaveOrUpdateFeLog] [encounter error]" + e);
			throw new DalException(e);
		}

	}

}
