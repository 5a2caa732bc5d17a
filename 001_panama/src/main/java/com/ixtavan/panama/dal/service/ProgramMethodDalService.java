package com.ixtavan.panama.dal.service;

/**
 * 访问program_method表的方法
 */

public interface ProgramMethodDalService {
	
	/**
	 * 插入方法记录
	 * @param programId程序主键id
	 * @param method方法名称
	 * @param desc描述
	 * @param code方法类路径
	 */
	void insertMethodInfo(Integer programId, String method, String desc, String code);
	

}
