/*
 * Persists one user activity statistics record through its mapper and passes the mapper's insert
 * result back unchanged. Failures are logged and wrapped in DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.UserActStatPoMapper;
import com.ixtavan.panama.dal.po.UserActStatPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.UserActDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("userActDalService")
public class UserActDalServiceImpl implements UserActDalService {

    private static final Logger log = LoggerFactory.getLogger(UserActDalServiceImpl.class);

    @Resource(name = "userActStatPoMapper")
    private UserActStatPoMapper userActStatPoMapper;

    @Override
    public int saveUserActData(UserActStatPo userActStatPo){
        try {
            // A null record returns 0 without a query, so callers cannot tell it apart from a 0
            // returned by the mapper.
            if(userActStatPo == null){
                return 0;
            }

            return userActStatPoMapper.insertSelective(userActStatPo);

        }catch (Exception e){
            log.error("[UserActDalServiceImpl] [saveUserActData] [encounter error,"+ e);
            throw new DalException(e);
        }
    }
}
