/*
 * Returns only the notice text configured for an appId, not the whole record. Failures are logged
 * with the appId and rethrown unchanged.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AuthorizerNoticeContentConfigMapper;
import com.ixtavan.panama.dal.po.AuthorizerNoticeContentConfigPo;
import com.ixtavan.panama.dal.service.AuthorizerNoticeContentConfigDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("authorizerNoticeContentConfigDalService")
public class AuthorizerNoticeContentConfigDalServiceImpl implements AuthorizerNoticeContentConfigDalService {

	private static final Logger log = LoggerFactory.getLogger(AuthorizerNoticeContentConfigDalServiceImpl.class);

	@Resource(name = "authorizerNoticeContentConfigMapper")
	private AuthorizerNoticeContentConfigMapper authorizerNoticeContentConfigMapper;

	@Override
	public String getByAppId(String appId) {
		try {
			AuthorizerNoticeContentConfigPo authorizerNoticeContentConfigPo = authorizerNoticeContentConfigMapper
					.getByAppId(appId);
			// A missing row gives null instead of an exception. Callers must treat null as "no
			// notice configured" before using the text.
			if (authorizerNoticeContentConfigPo == null) {
				return null;
			}
			return authorizerNoticeContentConfigPo.getNoticeContent();
		} catch (Exception ex) {
			log.error("[AuthorizerNoticeContentConfigDalService] [getByAppId] [encounter error, appId:" + appId + "]");
			throw ex;
		}
	}

}
