/*
 * Data access for per-app user records, identified by the pair of appId and openId, plus a
 * separate relation table handled by a second mapper. The upsert looks up the pair and either
 * inserts or updates by the found id. Its return value tells the caller which branch ran. Guards
 * return null or an empty list for blank or empty input without querying. Methods on the user
 * table wrap failures in DalException, while the relation-table methods rethrow the original
 * exception.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AuthorizerUserInfoMapper;
import com.ixtavan.panama.dal.ad.mapper.UmGzhAndGsxUserRelMapper;
import com.ixtavan.panama.dal.po.AgentWechatUserSimpleInfoPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.po.UmGzhAndGsxUserRelPo;
import com.ixtavan.panama.dal.service.AuthorizerUserInfoDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.codehaus.plexus.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("authorizerUserInfoDalService")
public class AuthorizerUserInfoDalServiceImpl implements AuthorizerUserInfoDalService {
	
	private static final Logger log = LoggerFactory.getLogger(AuthorizerUserInfoDalServiceImpl.class);
	
	@Resource(name = "authorizerUserInfoMapper")
	private AuthorizerUserInfoMapper authorizerUserInfoMapper;
	
	@Resource(name = "umGzhAndGsxUserRelMapper")
	private UmGzhAndGsxUserRelMapper umGzhAndGsxUserRelMapper;
	
	/**
	 * One shared Gson instance is used only to serialise arguments into log messages.
	 */
	private static final Gson json = new Gson();
	
	@Override
	public Integer saveOrUpdate(AuthorizerUserInfoPo authorizerUserInfoPo) {
		try {
			// The match needs both appId and openId, so the same openId under two appIds gives two
			// separate rows.
			AuthorizerUserInfoPo userInfoPo = authorizerUserInfoMapper.getByAppIdAndOpendId(authorizerUserInfoPo.getAppId(), 
					authorizerUserInfoPo.getOpenId());
			if (userInfoPo == null) {
				authorizerUserInfoMapper.insertSelective(authorizerUserInfoPo);
				// This returns whatever id the object holds after the insert. That is a generated
				// key only if the mapper writes it back into the object.
				return authorizerUserInfoPo.getId();
			} else {
				authorizerUserInfoPo.setId(userInfoPo.getId());
				authorizerUserInfoMapper.updateByPrimaryKeySelective(authorizerUserInfoPo);
				// null marks the update path. For example, the first call for a new appId/openId
				// pair returns an id, and a repeat call with the same pair returns null.
				return null;
			}
		} catch (Exception e) {
			log.error("[AuthorizerUserInfoDalService] [save] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public AuthorizerUserInfoPo getUserInfoByAppIdAndOpenId(String appId, String openId) {
		// If either key is blank (null, empty or whitespace only), the method returns null without
		// a query. That result looks the same as "not found".
		if (StringUtils.isBlank(appId) || (StringUtils.isBlank(openId))) {
			return null;
		}
		try {
			return authorizerUserInfoMapper.getByAppIdAndOpendId(appId, openId);
		} catch (Exception e) {
			log.error("[AuthorizerUserInfoDalService] [getUserInfoByAppIdAndAgentId] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public void save(AuthorizerUserInfoPo authorizerUserInfoPo) {
		try {
			// This is a plain insert with no existence check, unlike saveOrUpdate, so it can add a
			// second row for the same pair.
			authorizerUserInfoMapper.insertSelective(authorizerUserInfoPo);
		} catch (Exception e) {
			log.error("[AuthorizerUserInfoDalService] [save] [encounter error]" + e);
			throw new DalException(e);
		}
	}
	
	@Override
	public UmGzhAndGsxUserRelPo getUmGzhAndGsxUserRelPoByRel(Integer umGzhUid) {
		try {
			return umGzhAndGsxUserRelMapper.getRecordByUmGzhUid(umGzhUid);
		} catch (Exception ex) {
			log.error("[AuthorizerUserInfoDalService] [getUmGzhAndGsxUserRelPoByRel] [encouter error, ,umGzhUid:" + umGzhUid);
            throw ex;
		}
	}
	
	@Override
	public void insertUmGzhAndGsxUserRelPo(UmGzhAndGsxUserRelPo record) {
		try {
			umGzhAndGsxUserRelMapper.insertSelective(record);
		} catch (Exception ex) {
            log.error("[AuthorizerUserInfoDalService] [insertUmGzhAndGsxUserRelPo] [encouter error, "
            		+ "UmGzhAndGsxUserRelPo:" + (new Gson().toJson(record)));
            throw ex;
		}
		
	}
	
	@Override
	public void updateUmGzhAndGsxUserRelPo(UmGzhAndGsxUserRelPo record) {
		try {
			umGzhAndGsxUserRelMapper.updateByPrimaryKey(record);
		} catch (Exception ex) {
            log.error("[AuthorizerUserInfoDalService] [updateUmGzhAndGsxUserRelPo] [encouter error, "
            		+ "UmGzhAndGsxUserRelPo:" + (new Gson().toJson(record)));
            throw ex;
		}
		
	}
	
	@Override
	public AuthorizerUserInfoPo getById(Integer id) {
		try {
			return authorizerUserInfoMapper.selectByPrimaryKey(id);
		} catch (Exception ex) {
            log.error("[AuthorizerUserInfoDalService] [getById] [encouter error, "
            		+ "id:" + id + "]");
            throw ex;
		}
	}

	@Override
	public List<AgentWechatUserSimpleInfoPo> getWechatUserInfo(List<Integer> agentIdList, List<String> mobileList) {
		// If either list is null or empty, the method returns an immutable empty list, so callers
		// must not add to the result.
		if (CollectionUtils.isEmpty(agentIdList) || CollectionUtils.isEmpty(mobileList)) {
			return Collections.emptyList();
		}
		try {
			return authorizerUserInfoMapper.getWechatUserInfo(agentIdList, mobileList);
		} catch (Exception ex) {
			// The exception is passed after the two placeholder values, so SLF4J logs its stack
			// trace as well.
			log.error("encounter error, agentIdList:{}, mobileList:{}", json.toJson(agentIdList), json.toJson(mobileList), ex);
			throw new DalException(ex);
		}
	}

}
