/*
 * Declares the data access interface for ActivityIntroductionPo, registered as "articleDao" and
 * inheriting every operation from MongoBase.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ActivityIntroductionPo;

import org.springframework.stereotype.Service;

@Service(value = "articleDao")
public interface ActivityIntroductionDao extends MongoBase<ActivityIntroductionPo> {

}
