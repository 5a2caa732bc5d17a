/*
 * Looks up user rows in batches through one mapper, keyed by integer ids, long user ids or
 * numbers. For numbers it also offers a map keyed by each user's number. A null or empty key list
 * returns an empty list or map without a query. The three list methods log the key list as JSON
 * and wrap failures in DalException. getStudentMap calls the mapper with no try block.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.cdb.mapper.UserMapper;
import com.ixtavan.panama.dal.po.UserPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.UserDalService;
import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("userDalService")
public class UserDalServiceImpl implements UserDalService {
    private static final Logger log = LoggerFactory.getLogger(UserDalServiceImpl.class);
    @Resource(name = "userMapper")
    private UserMapper userMapper;
    /**
     * Shared static instance, used only to render key lists in error logs.
     */
    private static final Gson json = new Gson();

    @Override
    public List<UserPo> getUserInfoByIdList(List<Integer> userIdList){
        if(CollectionUtils.isEmpty(userIdList)){
            return Collections.emptyList();
        }

        try{
            return userMapper.getUserInfoList(userIdList);
        }catch (Exception ex){
            log.error("encounter error, userIdList:{}", json.toJson(userIdList));
            throw new DalException(ex);
        }
    }
    
    @Override
    public List<UserPo> getUserInfoByUserIdList(List<Long> userIdList){
        if(CollectionUtils.isEmpty(userIdList)){
            return Collections.emptyList();
        }
        
        try{
            return userMapper.getUserInfoByUserIdList(userIdList);
        }catch (Exception ex){
            log.error("encounter error, userIdList:{}", json.toJson(userIdList));
            throw new DalException(ex);
        }
    }

    @Override
    public List<UserPo> findUserPosByNumbers(List<Long> numberList) {
        if(CollectionUtils.isEmpty(numberList)){
            return Collections.emptyList();
        }
        try {
            return userMapper.findUserPosByNumbers(numberList);
        }catch (Exception ex){
            log.error("encounter error, userIdList:{}", json.toJson(numberList));
            throw new DalException(ex);
        }
    }

    /**
     * Example: numbers [1001, 1002] matching two users give {1001 to the first user, 1002 to the
     * second}. Numbers with no matching user are absent. If two rows share a number, the later one
     * in the mapper's order overwrites the earlier.
     */
    @Override
    public Map<Integer, UserPo> getStudentMap(List<Long> numberList) {
        if(CollectionUtils.isEmpty(numberList)){
            return Maps.newHashMap();
        }
        List<UserPo> userList = userMapper.findUserPosByNumbers(numberList);
        Map<Integer, UserPo> result = Maps.newHashMap();
        for (UserPo user : userList) {
            result.put(user.getNumber(), user);
        }
        return result;
    }
}
