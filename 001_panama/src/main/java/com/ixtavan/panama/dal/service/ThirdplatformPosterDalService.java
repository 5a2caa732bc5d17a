/*
 * Declares a read of one ThirdplatformPosterPo by agent and status, and separate save and update
 * writes that each return an int.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ThirdplatformPosterPo;

/**
 * 知识水印表的dalservice层
 */

public interface ThirdplatformPosterDalService {
	
	ThirdplatformPosterPo getThirdplatformPosterInfo(Integer agentId, Integer status);
	
	int saveThirdplatformPosterInfo(ThirdplatformPosterPo thirdplatformPosterPo);

	int updateThirdplatformPosterInfo(ThirdplatformPosterPo thirdplatformPosterPo);
	

}
