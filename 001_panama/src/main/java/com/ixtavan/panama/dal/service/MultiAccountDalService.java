package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.MultiAccountPo;

import java.util.List;

/**
 * 通道老师多账号管理的DalService
 */

public interface MultiAccountDalService {
	
	/**
	 * 通过代理人ID获取到对应的账号信息
	 * @param agentId
	 * @return
	 */
	List<MultiAccountPo> findMultiAcccountsByAgentId(Integer agentId, Integer offset, Integer rows);
	
	/**
	 * 对于代理人ID新增一条多账号记录
	 * @param agentId
	 * @param accountId
	 * @param name
	 */
	void addMultiAccountPo(Integer agentId, String accountId, String name, Integer accountType);
	
	/**
	 * 更新数据
	 * @param record
	 * @param accountId
	 * @param name
	 */
	void modifyMultiAccountPo(MultiAccountPo record, String accountId, Integer accountType, String name);
	
	
	/**
	 * 根据多账号id获取账号信息
	 * @param id
	 * @return
	 */
	MultiAccountPo findMultiAccountPoById(Integer id);
	
	
	/**
	 * 根据多账号Id删除对应的记录
	 * @param id
	 */
	void delMultiAccountPobyId(Integer id);
	
	/**
	 * 根据账号名称和类型获取多账号管理信息
	 * @param account
	 * @param type
	 * @return
	 */
	MultiAccountPo getMultiAccountPoByAccountAndType(String account, Integer type);
	/**
	 * 根据agentId获取多账号总数
	 */
	Integer getToTalNumberOfAccountByAgentId(Integer agentId);

}
