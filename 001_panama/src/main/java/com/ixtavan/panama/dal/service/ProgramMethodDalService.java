package com.ixtavan.panama.dal.service;

/**
 * 访问program_method表的方法
 */

public interface ProgramMethodDalService {
	
	/**
	 * 插入方法记录
	 * @param agentId 代理人id
	 * @param agentAccount 代理人账号
	 * @param method 方法名称
	 * @param params 方法参数
	 */
	void insertMethodInfo(Integer agentId, String agentAccount, String method, String params);
	

}
