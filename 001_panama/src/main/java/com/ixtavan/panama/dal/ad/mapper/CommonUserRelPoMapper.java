/*
 * MyBatis mapper with one lookup that returns a single CommonUserRelPo for a user id, or null when
 * none exists.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CommonUserRelPo;

import org.springframework.stereotype.Component;

@Component("commonUserRelPoMapper")
public interface CommonUserRelPoMapper {

    CommonUserRelPo selectByUserId(Integer userId);
}
