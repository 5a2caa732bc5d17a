/*
 * Declares batch user lookups by Integer ids, Long user ids or Long numbers, and a student map
 * keyed by Integer.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.UserPo;

import java.util.List;
import java.util.Map;

public interface UserDalService {

	List<UserPo> getUserInfoByIdList(List<Integer> userIdList);
	
	List<UserPo> getUserInfoByUserIdList(List<Long> userIdList);
	
	List<UserPo> findUserPosByNumbers(List<Long> numbers);

	Map<Integer, UserPo> getStudentMap(List<Long> studentNumbers);
	

}
