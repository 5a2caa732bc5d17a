/*
 * Spring service bean that turns calls on multi-account records (an agent id linked to an account
 * id, an account type and a remark) into MultiAccountMapper calls. Each method either builds or
 * fills in a MultiAccountPo, or passes keys straight through, and then calls the mapper. Any
 * exception is logged with the method's inputs and rethrown wrapped in DalException, so callers
 * handle a single exception type.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentMapper;
import com.ixtavan.panama.dal.ad.mapper.MultiAccountMapper;
import com.ixtavan.panama.dal.po.MultiAccountPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.MultiAccountDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Injection by name must use "multiAccountDalService" to get this bean.
 */
@Service("multiAccountDalService")
public class MultiAccountDalServiceImpl implements MultiAccountDalService {
	private static final Logger log = LoggerFactory.getLogger(MultiAccountDalServiceImpl.class);
	@Resource(name = "multiAccountMapper")
	private MultiAccountMapper multiAccountMapper;
	@Resource(name = "agentMapper")
	private AgentMapper agentMapper;
	private final Integer MOBILE = 1;
	
	@Override
	public List<MultiAccountPo> findMultiAcccountsByAgentId(Integer agentId, Integer begin, Integer end) {
		try {
			return multiAccountMapper.getPoByAgentId(agentId, begin, end);
		} catch (Exception e) {
			log.error("[MultiAccountDalServiceImpl] [findMultiAcccountsByAgentId] [encounter  agentId: "+ agentId +e);
			// The original exception stays as the cause, so callers can still inspect the mapper's
			// failure.
			throw new DalException(e);
		}
	}

	@Override
	public void addMultiAccountPo(Integer agentId, String accountId, String name,Integer accountType) {
		try {
			MultiAccountPo record = new MultiAccountPo();
			record.setAccountId(accountId);
			record.setAgentId(agentId);
			record.setRemark(name);
			record.setAccountType(accountType);
			multiAccountMapper.insertSelective(record);
		} catch (Exception e) {
			log.error(
					"[MultiAccountDalServiceImpl] [addMultiAccountPo] [encounter  agentId: " + agentId +" accountId:"+accountId+" accountType:"+accountType);
			throw new DalException(e);
		}
	}

	@Override
	public void modifyMultiAccountPo(MultiAccountPo record, String accountId, Integer accountType,String name) {
		try {
			record.setRemark(name);
			record.setAccountId(accountId);
			record.setAccountType(accountType);
			multiAccountMapper.updateByPrimaryKeySelective(record);
		} catch (Exception e) {
			log.error(
					"[MultiAccountDalServiceImpl] [modifyMultiAccountPo] [encounter  MultiAccountPo: " + record +"accountId :"+accountId +e);
			throw new DalException(e);
		}
	}

	@Override
	public MultiAccountPo findMultiAccountPoById(Integer id) {
		try {
			return multiAccountMapper.selectByPrimaryKey(id);
		} catch (Exception e) {
			log.error("[MultiAccountDalServiceImpl] [findMultiAcccountPoById] [encounter  id: " + id +e);
			throw new DalException(e);
		}
	}

	@Override
	public void delMultiAccountPobyId(Integer id) {
		try {
			multiAccountMapper.deleteByPrimaryKey(id);
		} catch (Exception e) {
			log.error("[MultiAccountDalServiceImpl] [delMultiAccountPobyId] [encounter  id: " + id +e);
			throw new DalException(e);
		}
	}

	@Override
	public MultiAccountPo getMultiAccountPoByAccountAndType(String accountId, Integer accountType) {
		try {
			// The account id and type are both passed as the lookup key, and at most one record is
			// returned.
			return multiAccountMapper.getPoByAccountIdAndType(accountId, accountType);
		} catch (Exception e) {
			log.error("[MultiAccountDalServiceImpl] [getMultiAccountPoByAccountAndType] [encounter  id: " + accountId +" accountType:"+accountType +e);
			throw new DalException(e);
		}
	}

	@Override
	public Integer getToTalNumberOfAccountByAgentId(Integer agentId) {
		try {
			// The mapper's Integer is returned as is, with no unboxing here.
			return multiAccountMapper.getToTalNumberOfAccountByAgentId(agentId);
		} catch (Exception e) {
			log.error("[MultiAccountDalServiceImpl] [getToTalNumberOfAccountByAgentId] [encounter  agenId: " + agentId +e);
			throw new DalException(e);
		}
	}
}
