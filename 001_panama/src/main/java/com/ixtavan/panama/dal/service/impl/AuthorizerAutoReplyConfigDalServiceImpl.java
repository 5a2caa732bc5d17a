/*
 * Looks up one auto-reply configuration by appId and an event value by delegating to the mapper.
 * It logs both arguments before rethrowing any failure as is.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AuthorizerAutoReplyConfigMapper;
import com.ixtavan.panama.dal.po.AuthorizerAutoReplyConfigPo;
import com.ixtavan.panama.dal.service.AuthorizerAutoReplyConfigDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("authorizerAutoReplyConfigDalService")
public class AuthorizerAutoReplyConfigDalServiceImpl implements AuthorizerAutoReplyConfigDalService {

	private static final Logger log = LoggerFactory.getLogger(AuthorizerAutoReplyConfigDalServiceImpl.class);

	@Resource(name = "authorizerAutoReplyConfigMapper")
	private AuthorizerAutoReplyConfigMapper authorizerAutoReplyConfigMapper;

	@Override
	public AuthorizerAutoReplyConfigPo getByAppIdAndEventType(String appId, String eventContent) {
		try {
			// The parameter named eventContent is what fills the mapper's event-type argument. A
			// missing row comes back as null.
			return authorizerAutoReplyConfigMapper.getByAppIdAndEventType(appId, eventContent);
		} catch (Exception ex) {
			log.error("[AuthorizerAutoReplyConfigDalService] [getByAppIdAndEventType] [encounter error, appId:"
					+ appId + ",eventContent:" + eventContent + "]");
			throw ex;
		}
	}
}
