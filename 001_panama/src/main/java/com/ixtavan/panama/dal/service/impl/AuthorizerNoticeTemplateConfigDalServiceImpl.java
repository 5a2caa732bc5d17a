/*
 * Reads notice template configuration for an app. One method returns every template row for an
 * appId; the other selects a single row by appId plus an int type. Both pass straight to the
 * mapper, log their arguments on failure and rethrow the original exception.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AuthorizerNoticeTemplateConfigMapper;
import com.ixtavan.panama.dal.po.AuthorizerNoticeTemplateConfigPo;
import com.ixtavan.panama.dal.service.AuthorizerNoticeTemplateConfigDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("authorizerNoticeTemplateConfigDalService")
public class AuthorizerNoticeTemplateConfigDalServiceImpl implements AuthorizerNoticeTemplateConfigDalService {

	private static final Logger log = LoggerFactory.getLogger(AuthorizerNoticeTemplateConfigDalServiceImpl.class);

	@Resource(name = "authorizerNoticeTemplateConfigMapper")
	private AuthorizerNoticeTemplateConfigMapper authorizerNoticeTemplateConfigMapper;

	@Override
	public List<AuthorizerNoticeTemplateConfigPo> getByAppId(String thirdAppId) {
		try {
			// The list is returned exactly as the mapper gives it, with no filtering or
			// empty-input guard.
			return authorizerNoticeTemplateConfigMapper.getByAppId(thirdAppId);
		} catch (Exception ex) {
			log.error(
					"[AuthorizerNoticeTemplateConfigDalService] [getByAppId] [encouter error while get thirdplatform notice template info by appId:"
							+ thirdAppId + "]");
			throw ex;
		}
	}

	@Override
	public AuthorizerNoticeTemplateConfigPo getByAppIdAndType(String appId, int type) {
		try {
			return authorizerNoticeTemplateConfigMapper.getByAppIdAndType(appId, type);
		} catch (Exception ex) {
			log.error(
					"[AuthorizerNoticeTemplateConfigDalService] [getByAppId] [encouter error while get thirdplatform notice template info by appId:"
							+ appId + ", type:" + type + "]");
			throw ex;
		}
	}
}
