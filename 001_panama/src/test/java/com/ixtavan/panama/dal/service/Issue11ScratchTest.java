package com.ixtavan.panama.dal.service;

import java.util.Arrays;
import java.util.List;
import javax.annotation.Resource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class Issue11ScratchTest {
    @Resource(name = "couponDalService") CouponDalService c;
    @Resource(name = "scoreTotalStatDalService") ScoreTotalStatDalService t;
    @Resource(name = "scorePaymentDalService") ScorePaymentDalService p;

    @Test
    public void all() {
        List<Long> ids = Arrays.asList(1L, 2L);
        List<Integer> st = Arrays.asList(1, 2);
        System.out.println("X " + c.findCouponListByUserIdAndUserRole(1, 1) + c.getCouponListCountByStatus(1, 1, ids, st)
            + c.getUnpublishedCouponCount(1, 1, ids, st) + c.getUnpublishedCouponCount(1, 1, null, null)
            + c.getDistributeCouponListOrderByStatusAndTime(1, 1, ids, st, 0, 5) + c.getDistributeCouponListCountByStatus(1, 1, null, st)
            + c.getExpireCouponListOrderByStatusAndTime(1, 1, st, 0, 5) + c.getExpireCouponListCountByStatus(1, 1, null)
            + c.countCouponReceiver(1L) + c.countCouponReceiverByIdAndUserIds(1L, Arrays.asList(1, 2)) + c.countCouponReceiverByIdAndUserIds(1L, null)
            + c.getCouponReceiverList(1L, 0, 5) + c.getBatchCouponReceiverList(ids) + c.getCouponCountListFromUk(ids)
            + c.getCouponDistributeStatus(1, ids) + c.getCouponListOrderByStatusAndTime(1, 1, ids, st, 0, 5)
            + c.getUnpublishedCouponList(1, 1, ids, st, 0, 5) + c.getCouponBaseInfoById(1L) + c.findCouponReceiverByCouponId(1L, null, 0, 5));
        List<Integer> a = Arrays.asList(1, 2);
        System.out.println("Y " + t.getScoreTotalInfoListByAgentIds(a) + t.getTotalInfosByAgentIdsOrderByTotalScore(a)
            + t.getTotalInfosByAgentIdsOrderByConsumeScore(a) + p.getAgentConsumeRecord(1, 0, 5) + p.getAllPaymentRecordCount(1));
    }
}
