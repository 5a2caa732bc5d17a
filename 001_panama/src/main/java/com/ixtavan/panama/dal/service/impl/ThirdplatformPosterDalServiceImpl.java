/*
 * Reads, inserts and updates third-platform poster rows through one mapper. A null input returns
 * null or 0 without a mapper call. Otherwise the mapper's row or int result is returned unchanged.
 * Failures are logged with the identifying fields and rethrown as DalException. This class has no
 * Gson field, so save builds a Gson only when logging.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ThirdplatformPosterPoMapper;
import com.ixtavan.panama.dal.po.ThirdplatformPosterPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ThirdplatformPosterDalService;
import com.google.gson.Gson;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("thirdplatformPosterDalService")
public class ThirdplatformPosterDalServiceImpl implements ThirdplatformPosterDalService{

	private static final Logger log = LoggerFactory.getLogger(ThirdplatformPosterDalServiceImpl.class);
	
	@Resource(name = "thirdplatformPosterPoMapper")
	private ThirdplatformPosterPoMapper thirdplatformPosterPoMapper;

	@Override
	public ThirdplatformPosterPo getThirdplatformPosterInfo(Integer agentId, Integer status) {
		// Both agentId and status are required; if either is missing the method returns null, the
		// same value as when no row is found.
		if(agentId == null || status == null){
			return null;
		}
		
		try {
			// status is passed to the mapper together with agentId, so only a poster in that
			// status is looked up.
			return thirdplatformPosterPoMapper.getThirdplatformPosterInfoByAgentId(agentId, status);
		} catch (Exception e) {
			// The exception is concatenated into the text, so the log holds its toString (class
			// and message) inside the message.
			log.error("[ThirdplatformPosterDalServiceImpl] [getThirdplatformPosterInfo] [encounter error, agentId:" + agentId + "," + e);
			throw new DalException(e);
		}
		
	}

	@Override
	public int saveThirdplatformPosterInfo(ThirdplatformPosterPo posterPo) {
		if(posterPo == null){
			// Returns 0 without calling the mapper.
			return 0;
		}
		
		try {
			return thirdplatformPosterPoMapper.insertSelective(posterPo);
		} catch (Exception e) {
			// A Gson is created here only on the failure path, to serialize the full PO into the
			// message.
			log.error("[ThirdplatformPosterDalServiceImpl] [saveThirdplatformPosterInfo] [encounter error, posterPo:" + (new Gson()).toJson(posterPo) + "," + e);
			throw new DalException(e);
		}
		
	}

	@Override
	public int updateThirdplatformPosterInfo(ThirdplatformPosterPo po) {
		if(po == null){
			return 0;
		}
		
		try {
			// Returns the mapper's int result unchanged.
			return thirdplatformPosterPoMapper.updateThirdplatformPosterByAgentId(po);
		} catch (Exception e) {
			// Logs the agentId, gongzhonghaoId and storageId fields rather than the whole PO.
			log.error("[ThirdplatformPosterDalServiceImpl] [saveThirdplatformPosterInfo] [encounter error, agentId:" + po.getAgentId() + ", gongzhonghaoId:" + po.getGongzhonghaoId() + ", storageId:" + po.getStorageId() + ";" + e);
			throw new DalException(e);
		}
	}




}
