/*
 * Declares teacher lookups by user id: TeacherPo records for a list, and Avatar records for one
 * user or a list.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.Avatar;
import com.ixtavan.panama.dal.po.TeacherPo;

import java.util.List;

public interface TeacherDalService {
	
	List<TeacherPo> getTeacherInfoByUserIdList(List<Integer> userIds);
	
	Avatar selectTeacherAvatarByUserId(Integer userId);
	
	List<Avatar> selectTeacherAvatarByUserIds(List<Integer> userIdList);
	
	
}
