/*
 * Looks up a short-URL record by its short code through one injected mapper. A blank code returns
 * null without a query, and any mapper failure is logged with the code and rethrown as
 * DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.cdb.mapper.ShortUrlPoMapper;
import com.ixtavan.panama.dal.po.ShortUrlPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ShortUrlDalService;

import javax.annotation.Resource;

import org.codehaus.plexus.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "shortUrlDalService")
public class ShortUrlDalServiceImpl implements ShortUrlDalService{

	private static final Logger log = LoggerFactory.getLogger(ShortUrlDalServiceImpl.class);
	
	@Resource(name="shortUrlPoMapper")
	private ShortUrlPoMapper shortUrlPoMapper;

	@Override
	public ShortUrlPo getShortUrlByShortCode(String shortCode) {
		// Plexus StringUtils.isBlank is true for null, "" and whitespace-only text, so a code of "
		// " returns null without a query.
		if(StringUtils.isBlank(shortCode)){
			return null;
		}

		try {
			return shortUrlPoMapper.getShortUrlByShortCode(shortCode);
		} catch (Exception e) {
			// Passing the exception as the final argument makes SLF4J log its stack trace next to
			// the short code.
			log.error("[ShortUrlDalServiceImpl] [getShortUrlByShortCode] [get shor url info error by shortCode:" + shortCode + "]", e);
			throw new DalException(e);
		}
	}
	
}
