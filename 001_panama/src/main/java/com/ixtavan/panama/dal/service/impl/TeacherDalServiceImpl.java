/*
 * Reads teacher records and avatars through the injected TeacherMapper. Null or empty id lists
 * return an empty list without calling the mapper. Any mapper failure is logged and rethrown as a
 * DalException. Each method makes one independent call.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.cdb.mapper.TeacherMapper;
import com.ixtavan.panama.dal.po.Avatar;
import com.ixtavan.panama.dal.po.TeacherPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.TeacherDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("teacherDalService")

public class TeacherDalServiceImpl implements TeacherDalService{

	private static final Logger log = LoggerFactory.getLogger(TeacherDalServiceImpl.class);
	
	@Resource(name = "teacherMapper")
	private TeacherMapper teacherMapper;
	private static final Gson json = new Gson();

	@Override
	public List<TeacherPo> getTeacherInfoByUserIdList(List<Integer> userIds) {
		// This is Spring's CollectionUtils.isEmpty, not the Commons one, but it also treats null
		// and empty alike.
		if(CollectionUtils.isEmpty(userIds)){
			return Collections.emptyList();
		}
		
		try {
			return teacherMapper.selectByUserIds(userIds);
		} catch (Exception e) {
			// The list is joined into the message with string concatenation, so ids 1 and 2 print
			// as [1, 2].
			log.error("[TeacherDalServiceImpl] [getTeacherInfoByUserIdList] [ecounter error, teacherIds:"+userIds+"]");
			throw new DalException(e);
		}
	}
	
    @Override
    public Avatar selectTeacherAvatarByUserId(Integer userId) {
        // There is no null guard, so a null userId is passed through to the mapper.
        try{
            return teacherMapper.selectTeacherAvatar(userId);
        } catch(Exception ex){
            // Gson renders an Integer as its digits, for example 42 as 42, and renders null as
            // null.
            log.error("[encounter error, userId:{}", json.toJson(userId), ex);
            throw new DalException(ex);
        }
    }

	@Override
	public List<Avatar> selectTeacherAvatarByUserIds(List<Integer> userIdList) {
		if(CollectionUtils.isEmpty(userIdList)){
			return Collections.emptyList();
		}
		
		try {
			// Returns the mapper's list as is.
			return teacherMapper.selectTeacherAvatarByUserIds(userIdList);
		} catch (Exception e) {
			log.error("[TeacherDalServiceImpl] [selectTeacherAvatarByUserIds] [encounter error, userIdList:{}", json.toJson(userIdList), e);
            throw new DalException(e);
		}
	}
    
}
