/*
 * Reads course-purchase money data for a caller's students, choosing an organization query or a
 * teacher query by the caller's role and passing ids and paging values straight to the mapper.
 * Each public method returns an empty list or null for missing required ids before touching the
 * mapper, and a role that is neither of the two handled ones gives the same empty result. Mapper
 * failures are logged with the inputs and rethrown as DalException, so callers see one exception
 * type for data-access errors.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.pay.mapper.CoursePurchasePoMapper;
import com.ixtavan.panama.dal.po.CoursePurchaseBasePo;
import com.ixtavan.panama.dal.po.LessonMoneyRecordLengthPo;
import com.ixtavan.panama.dal.po.OrderMoneyInfoPo;
import com.ixtavan.panama.dal.service.CoursePurchaseDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.facade.constant.UserRole;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("coursePurchaseDalService")
public class CoursePurchaseDalServiceImpl implements CoursePurchaseDalService {
    
    private static final Logger log = LoggerFactory.getLogger(CoursePurchaseDalServiceImpl.class);
    
    @Resource(name = "coursePurchasePoMapper")
    private CoursePurchasePoMapper coursePurchasePoMapper;

    /**
     * Shared Gson, used only to render id lists as JSON in error logs; one instance serves every
     * call.
     */
    private static final Gson json = new Gson();
    
    @Override
    public List<OrderMoneyInfoPo> listStudentOrderMoneyInfo(List<Integer> studentIds, Integer userId, Integer userRole, Integer orderType) {
        // Null or empty studentIds, or a null userId, returns an immutable empty list; userRole is
        // not checked here, so a null role fails at intValue() inside the try and comes back as a
        // DalException.
        if (CollectionUtils.isEmpty(studentIds) || userId == null) {
            return Collections.emptyList();
        }
        try {
            // role 6: organization, role 0: teacher
            if (userRole.intValue() == UserRole.ORG) {
                return this.coursePurchasePoMapper.listOrgStudentOrderMoney(studentIds, userId, orderType);
            } else if (userRole.intValue() == UserRole.TEACHER) {
                return this.coursePurchasePoMapper.listTeacherStudentOrderMoney(studentIds, userId, orderType);
            }
            // Roles other than organization and teacher return an empty list rather than failing.
            return Collections.emptyList();
        } catch (Exception ex) {
            // The exception is the last argument with no placeholder left for it, so SLF4J logs it
            // with its stack trace.
            log.error("encount error, studentIds:{}, userId:{}, userRole:{}, orderType:{}", json.toJson(studentIds), userId, userRole, orderType, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public OrderMoneyInfoPo getOrderMoneyInfoByStudentId(Integer studentId, Integer userId, Integer userRole) {
        // Unlike the list methods, a missing id or an unhandled role yields null here, so callers
        // must null-check the result.
        if (studentId == null || userId == null) {
            return null;
        }
        try {
            if (userRole.intValue() == UserRole.ORG) {
                return this.coursePurchasePoMapper.listOrgONeStudentOrderMoney(studentId, userId);
            } else if (userRole.intValue() == UserRole.TEACHER) {
                return this.coursePurchasePoMapper.listTeacherOneStudentOrderMoney(studentId, userId);
            }
            return null;
        } catch (Exception ex) {
            log.error("encount error, studentId:{}, userId:{}, userRole:{}", studentId, userId, userRole, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<CoursePurchaseBasePo> getStudentOrderInfoList(Integer gsxUserId, Integer userId,
            Integer userRole, Integer start, Integer offset) {
        // Only gsxUserId and userId are checked; start and offset reach the mapper exactly as
        // given, including null.
        if (gsxUserId == null || userId == null) {
            return Collections.emptyList();
        }
        try {
            if (userRole.intValue() == UserRole.ORG) {
                return this.coursePurchasePoMapper.listOrgStudentOrderInfo(gsxUserId, userId, start, offset);
            } else if (userRole.intValue() == UserRole.TEACHER) {
                return this.coursePurchasePoMapper.listTeacherStudentOrderInfo(gsxUserId, userId, start, offset);
            }
            return Collections.emptyList();
        } catch (Exception ex) {
            log.error("encount error, gsxUserId:{}, userId:{}, userRole:{}, start:{}, offset:{}", gsxUserId, userId, userRole, start, offset, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<LessonMoneyRecordLengthPo> listOrderLessonTotalLength(List<Long> purchaseIdList) {
        // An empty or null id list returns early, so the mapper is never called with an empty
        // collection.
        if (CollectionUtils.isEmpty(purchaseIdList)) {
            return Collections.emptyList();
        }
        try {
            return this.coursePurchasePoMapper.listOrderLessonTotalLength(purchaseIdList);
        } catch (Exception ex) {
            log.error("encount error, purchaseIdList:{}", json.toJson(purchaseIdList), ex);
            throw new DalException(ex);
        }
    }

}
