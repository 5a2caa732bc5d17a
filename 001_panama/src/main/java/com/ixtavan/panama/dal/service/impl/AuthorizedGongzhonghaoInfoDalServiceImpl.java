/*
 * Reads and writes records keyed by appId through a single injected mapper, exposed as a named
 * Spring bean. The save path first looks up any existing row for the appId, then picks between a
 * selective update on that row's id and a selective insert. Each method logs a fixed tag on
 * failure and rethrows the same exception, so callers see the original type.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AuthorizedGongzhonghaoInfoMapper;
import com.ixtavan.panama.dal.po.AuthorizedGongzhonghaoInfoPo;
import com.ixtavan.panama.dal.service.AuthorizedGongzhonghaoInfoDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("authorizedGongzhonghaoInfoDalService")
public class AuthorizedGongzhonghaoInfoDalServiceImpl implements AuthorizedGongzhonghaoInfoDalService {

	private static final Logger log = LoggerFactory.getLogger(AuthorizedGongzhonghaoInfoDalServiceImpl.class);

	@Resource(name = "authorizedGongzhonghaoInfoMapper")
	private AuthorizedGongzhonghaoInfoMapper authorizedGongzhonghaoInfoMapper;

	@Override
	public void saveOrUpdateAuthorizedGongzhonghaoInfo(AuthorizedGongzhonghaoInfoPo authorizedGongzhonghaoInfoPo) {
		try {
			// The lookup must come before the write so the incoming object can take the existing
			// primary key. The caller's object is changed in place: its id is overwritten when a
			// row is found.
			AuthorizedGongzhonghaoInfoPo oldAuthorizedGongzhonghaoInfoPo = authorizedGongzhonghaoInfoMapper.getByAppId(authorizedGongzhonghaoInfoPo.getAppId());
			if (oldAuthorizedGongzhonghaoInfoPo != null) {
				authorizedGongzhonghaoInfoPo.setId(oldAuthorizedGongzhonghaoInfoPo.getId());
				// This works only because the id was copied just above. Without it, the update
				// would have no key to match.
				authorizedGongzhonghaoInfoMapper.updateByPrimaryKeySelective(authorizedGongzhonghaoInfoPo);
			} else {
				// When no row exists for the appId, nothing sets the id, and the insert runs with
				// whatever id the caller passed.
				authorizedGongzhonghaoInfoMapper.insertSelective(authorizedGongzhonghaoInfoPo);
			}
		} catch (Exception ex) {
			log.error("[AgentGongzhonghaoRelDalService] [saveAgentGongzhonghaoRel] [insert agent gongzhonghao rel failed]");
			// Rethrowing unchanged, instead of wrapping, leaves the exception type for callers to
			// handle.
			throw ex;
		}
	}

	@Override
	public AuthorizedGongzhonghaoInfoPo getByAppId(String appId) {
		try {
			return authorizedGongzhonghaoInfoMapper.getByAppId(appId);
		} catch (Exception ex) {
			log.error("[AgentGongzhonghaoRelDalService] [getByAppId] [get AuthorizedGongzhonghaoInfoPo failed]");
			throw ex;
		}
	}

	@Override
	public List<AuthorizedGongzhonghaoInfoPo> findByAppIds(List<String> appIds) {
		try {
			return authorizedGongzhonghaoInfoMapper.findByAppIds(appIds);
		} catch (Exception ex) {
			log.error("[AgentGongzhonghaoRelDalService] [findByAppIds] [find AuthorizedGongzhonghaoInfoPos failed]");
			throw ex;
		}
	}

}
