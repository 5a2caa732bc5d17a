/*
 * Tests the coupon data-access service across tables in the default schema and in the pay schema.
 * It covers coupon counts and lists, per-agent distribution status, binding a coupon to a student,
 * receiver and usage figures, and a student relation that started 70 days ago. The @Before method
 * removes everything keyed by the fixed ids, so the two tests can run in any order. The constants
 * tie the seeded rows together: OWNER issues the coupons, TOP is the top agent, UK is the agent
 * the coupon is bound through and STUDENT is the user.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.po.AgentCouponStatusPo;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.dal.po.CouponBaseInfoPo;
import com.ixtavan.panama.dal.po.UserPo;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class CouponDalTest {

    private static final int OWNER = 911100, TOP = 911110, UK = 911111, STUDENT = 911120;
    private static final long C1 = 911101L, C2 = 911102L, C3 = 911103L;
    private static final String MOBILE = "13911100001";

    @Resource(name = "couponDalService")
    private CouponDalService couponDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    /**
     * Deletes use the same keys the tests insert with; activity_account rows are reached through
     * the coupon id range C1 to C3.
     */
    @Before
    public void clean() {
        jdbcTemplate.update("delete from pay.coupon_base_info where source_user_id = " + OWNER);
        jdbcTemplate.update("delete from pay.activity_account where coupon_base_info_id between " + C1 + " and " + C3);
        jdbcTemplate.update("delete from agent_coupon_status where agent_id = " + TOP);
        jdbcTemplate.update("delete from um_coupon_rel where agent_id = " + UK);
        jdbcTemplate.update("delete from agent_user_rel where top_agent_id = " + TOP);
        jdbcTemplate.update("delete from agent_user_rel_conf where agent_id = " + TOP);
    }

    @Test
    public void couponsListedDistributedAndReceived() {
        // Role 1 and the owner are fixed, while id, serial, status and expiry in days from now are
        // bound per row: C1 has status 2 and 30 days left, C2 has status 0, and C3 has status 2
        // but expired a day ago.
        String coupon = "insert into pay.coupon_base_info (id, serial_num, source_user_role, source_user_id, status, expire_time)"
                + " values (?, ?, 1, " + OWNER + ", ?, date_add(now(), interval ? day))";
        jdbcTemplate.update(coupon, C1, "S" + C1, 2, 30);
        jdbcTemplate.update(coupon, C2, "S" + C2, 0, 30);
        jdbcTemplate.update(coupon, C3, "S" + C3, 2, -1);
        CouponBaseInfoPo c1 = couponDalService.getCouponBaseInfoBySerialNum("S" + C1);
        assertEquals(C1, c1.getId().longValue());
        // All three coupons share OWNER and role 1, so the count is 3 whatever their status or
        // expiry.
        assertEquals(3, couponDalService.getCouponCount(OWNER, 1));
        assertEquals(2, couponDalService.findCouponBaseInfoByIds(new HashSet<Long>(Arrays.asList(C1, C2))).size());

        AgentCouponStatusPo status = new AgentCouponStatusPo();
        status.setAgentId(TOP);
        status.setCouponId(C1);
        status.setStatus(0);
        // The status is saved, then read back before the update, so the update runs on the stored
        // row rather than on the object built here.
        couponDalService.saveCouponStatus(status);
        status = couponDalService.getAgentCouponStatusByAgentIdAndCouponId(TOP, C1);
        status.setStatus(1);
        couponDalService.updateCouponStatus(status);
        assertEquals(1, couponDalService.findTopAgentCouponUmStatus(TOP, 1).size());
        assertEquals(1, couponDalService.countAgentTotalGouponNumber(TOP).intValue());
        // With C1 passed as distributed and 2 as the usable status, the distributed count expects
        // only C1, and the unpublished list expects C3 at its head.
        List<Long> distributed = Arrays.asList(C1);
        List<Integer> usable = Arrays.asList(2);
        assertEquals(1, couponDalService.getDistributeCouponListCountByStatus(OWNER, 1, distributed, usable));
        assertEquals(C3, couponDalService.getUnpublishedCouponList(OWNER, 1, distributed, usable, 0, 10).get(0).getId().longValue());
        assertEquals(3, couponDalService.getCouponListOrderByStatusAndTime(OWNER, 1, null, null, 0, 10).size());
        assertEquals(1, couponDalService.getExpireCouponListCountByStatus(OWNER, 1, Arrays.asList(30)));

        UserPo user = new UserPo();
        user.setId(STUDENT);
        user.setMobile(MOBILE);
        AgentPo uk = new AgentPo();
        uk.setId(UK);
        // Binding C1 for STUDENT through UK under TOP writes the records that the next four reads
        // count, and each expects exactly one.
        couponDalService.addRecCouponMsgAndBelong(user, uk, c1, TOP);
        assertEquals(MOBILE, couponDalService.getCouponRelInfoBy(STUDENT, C1).getMobile());
        assertEquals(1, couponDalService.getCouponCountFromUk(C1));
        assertEquals(1, couponDalService.getOneCouponBindStudentUkCount(C1, TOP));
        assertEquals(1, couponDalService.getCouponBindStudentUkCount(distributed, TOP).get(0).getCount().intValue());

        // Two receivers of C1: STUDENT has used all 10 and STUDENT+1 nothing. The receiver count
        // is 2, passing only STUDENT gives one row, and the usage stat expects 1.
        String account = "insert into pay.activity_account (user_id, coupon_base_info_id, total_money, used_money) values (?, ?, 10, ?)";
        jdbcTemplate.update(account, STUDENT, C1, 10);
        jdbcTemplate.update(account, STUDENT + 1, C1, 0);
        assertEquals(2, couponDalService.getCouponReceiverCount(C1));
        assertEquals(1, couponDalService.findCouponReceiverByCouponId(C1, Arrays.asList(STUDENT), 0, 10).size());
        assertEquals(1, couponDalService.getCouponUsedStat(distributed).get(0).getUsedCount().intValue());
    }

    @Test
    public void belongOlderThanSixtyDaysIsRenewedByCoupon() {
        // Duration type 1 is set for TOP and the relation started 70 days ago; getEffectiveBelong
        // is expected to report effective agent 0 for it instead of the stored 911199.
        jdbcTemplate.update("insert into agent_user_rel_conf (agent_id, duration_length_type) values (?, 1)", TOP);
        jdbcTemplate.update("insert into agent_user_rel (top_agent_id, effective_agent_id, user_mobile, belong_type, start_effective_time)"
                + " values (?, 911199, ?, 1, date_sub(now(), interval 70 day))", TOP, MOBILE);
        AgentUserRelPo rel = couponDalService.getEffectiveBelong(MOBILE, TOP, 1);
        assertEquals(0, rel.getEffectiveAgentId().intValue());

        // The coupon is seeded with only id, serial and owner, read back by id and passed along
        // with the relation from above.
        jdbcTemplate.update("insert into pay.coupon_base_info (id, serial_num, source_user_id) values (?, ?, ?)", C2, "S" + C2, OWNER);
        UserPo user = new UserPo();
        user.setMobile(MOBILE);
        AgentPo uk = new AgentPo();
        uk.setId(UK);
        couponDalService.addRecCouponMsgAndUpdateBelong(user, uk, couponDalService.getCouponBaseInfoById(C2), TOP, rel);
        // Afterwards exactly one relation of TOP carries the coupon id as text in its remark, and
        // it must name UK as the effective agent.
        List<Integer> agents = jdbcTemplate.queryForList("select effective_agent_id from agent_user_rel where top_agent_id = ? and remark = ?",
                Integer.class, TOP, String.valueOf(C2));
        assertEquals(Collections.singletonList(UK), agents);
    }
}
