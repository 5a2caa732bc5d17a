package com.ixtavan.panama.dal.service;

import java.util.List;
import java.util.Map;

public interface MongoBase<T> {

	/**
	 * 插入数据
	 * @param po
	 */
	public void insert(T po);
	
	/**
	 * 查询单条数据
	 * @param args
	 * @return
	 */
	public T findOne(Map<String, Object> args);
	
	/**
	 * 批量查询数据
	 * @param args
	 * @return
	 */
	public List<T> findAll(Map<String, Object> args);
	
	/**
	 * 查询多条数据包含过期数据
	 * */
	public List<T> findAllWithOutOfDate(Map<String, Object> args);
	
	/**
	 * 查询过期数据
	 * */
	public List<T> findAllOutOfDate(Map<String, Object> args);
	
	/**
	 * 更新数据，更新原则，objectID此字段为空的field为不需要更新的字段
	 * @param po
	 */
	public void update(T po);
	
	/**
	 * 删除数据
	 * @param args
	 */
	public void remove(Map<String, Object> args);
}
