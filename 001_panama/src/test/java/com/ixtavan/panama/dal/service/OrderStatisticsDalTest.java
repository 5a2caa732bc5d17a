/*
 * Checks services that read per-agent order and statistics figures: order lists and counts split
 * into free and paid courses, per-student purchase sums, daily general data, daily transaction
 * totals, page visit counts and method records. Every row uses the single AGENT id, and the
 * @Before method deletes that agent's rows from each table the test touches, so each assertion
 * sees only rows inserted here.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.po.AgentGeneralDataPo;
import com.ixtavan.panama.dal.po.OrderMoneyInfoPo;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class OrderStatisticsDalTest {

    private static final int AGENT = 910001;

    @Resource(name = "orderDetailDalService")
    private OrderDetailDalService orderDetailDalService;
    @Resource(name = "coursePurchaseDalService")
    private CoursePurchaseDalService coursePurchaseDalService;
    @Resource(name = "agentGeneralDalService")
    private AgentGeneralDalService agentGeneralDalService;
    @Resource(name = "youshangTransactionDalService")
    private YoushangTransactionDalService youshangTransactionDalService;
    @Resource(name = "agentPageVisitStatDalService")
    private AgentPageVisitStatDalService agentPageVisitStatDalService;
    @Resource(name = "programMethodDalService")
    private ProgramMethodDalService programMethodDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    @Before
    public void clean() {
        // Each entry pairs a table with the column holding the agent id, and the loop appends "=
        // AGENT" to build the delete; for pay.course_purchase that column is organization_id.
        for (String table : Arrays.asList("channel_order_info where channel_id", "pay.course_purchase where organization_id",
                "agent_general_data where agent_id", "youshang_transaction_data_of_day where agent_id",
                "agent_page_visit_stat where agent_id", "program_method_stat where agent_id")) {
            jdbcTemplate.update("delete from " + table + " = " + AGENT);
        }
    }

    @Test
    public void ordersListedAndStatisticsSummed() throws Exception {
        // Purchase id, status, pay money and mobile are bound per row, while course type 2, agent
        // type 1, clearing 0 and pay time now are fixed.
        String order = "insert into channel_order_info (purchase_id, status, pay_money, course_type, channel_id, agent_type,"
                + " customer_mobile, clearing_status, pay_time) values (?, ?, ?, 2, " + AGENT + ", 1, ?, 0, now())";
        // 910011 paid 99 and 910012 paid 0, both with status 1; 910013 has status 2, paid 50 and
        // shares 910011's mobile.
        jdbcTemplate.update(order, 910011L, 1, 99, "13900000001");
        jdbcTemplate.update(order, 910012L, 1, 0, "13900000002");
        jdbcTemplate.update(order, 910013L, 2, 50, "13900000001");
        List<Integer> paid = Arrays.asList(1);
        // With status 1 the list that includes free courses expects both status-1 orders, and the
        // not-free list only 910011, since 910012 paid 0.
        assertEquals(2, orderDetailDalService.getChannelOrderInfoHasFreeCourseByFilters(AGENT, 1, paid, 0, " ", null, 0, 10).size());
        assertEquals(1, orderDetailDalService.getChannelOrderInfoNotFreeCourseByFilters(AGENT, 1, paid, 0, null, null, 0, 10).size());
        // The count for mobile 13900000001 and course type 2 expects 910011 and 910013, the two
        // orders sharing that mobile.
        assertEquals(2, orderDetailDalService.getCountOfChannelOrderInfoHasFreeCourseByFilter(AGENT, 1, null, 0, "13900000001", Arrays.asList(2), null).intValue());
        assertEquals(2, orderDetailDalService.getCountOfChannelOrderInfoHasNotFreeCourseByFilter(AGENT, 1, null, 0, null, null, null).intValue());

        // Student 910021 buys twice (30 and 20) and 910022 once (5); the summary has one row per
        // student, and 910021 expects 2 orders totalling 50, checked with compareTo so the scale
        // of the sum does not matter.
        String purchase = "insert into pay.course_purchase (user_id, organization_id, pay_money, order_type) values (?, " + AGENT + ", ?, 1)";
        jdbcTemplate.update(purchase, 910021, 30);
        jdbcTemplate.update(purchase, 910021, 20);
        jdbcTemplate.update(purchase, 910022, 5);
        List<OrderMoneyInfoPo> money = coursePurchaseDalService.listStudentOrderMoneyInfo(Arrays.asList(910021, 910022), AGENT, 6, 1);
        assertEquals(2, money.size());
        OrderMoneyInfoPo one = coursePurchaseDalService.getOrderMoneyInfoByStudentId(910021, AGENT, 6);
        assertEquals(2, one.getOrderNumber().intValue());
        assertEquals(0, new BigDecimal(50).compareTo(one.getPayMoney()));
        assertEquals(2, coursePurchaseDalService.getStudentOrderInfoList(910021, AGENT, 6, 0, 10).size());

        Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2020-03-01");
        // Two rows for the same agent and day are summed: 2 + 1 orders and 100.5 + 10 paid, giving
        // 3 and 110.5.
        String general = "insert into agent_general_data (stat_date, agent_id, agent_type, order_number, pay_ammount) values ('2020-03-01', " + AGENT + ", 1, ?, ?)";
        jdbcTemplate.update(general, 2, 100.5);
        jdbcTemplate.update(general, 1, 10);
        AgentGeneralDataPo data = agentGeneralDalService.getGeneralDataOfDay(AGENT, day);
        assertEquals(3, data.getOrderNumber().intValue());
        assertEquals(110.5, data.getPayAmmount(), 0.001);

        // The one-day total for channel money is expected to be 15, the self share 10 plus the
        // cross share 5.
        jdbcTemplate.update("insert into youshang_transaction_data_of_day (stat_date, agent_id, order_money, teacher_money,"
                + " self_share_channel_money, cross_share_channel_money, order_number) values ('2020-03-01', " + AGENT + ", 80, 40, 10, 5, 2)");
        assertEquals(0, new BigDecimal(15).compareTo(youshangTransactionDalService.selectOneTotalData(day, day, AGENT).getChannelMoney()));

        // Two inserts with the same keys are both counted, so the visit count comes out 2, not 1.
        agentPageVisitStatDalService.insert(AGENT, 1, 3);
        agentPageVisitStatDalService.insert(AGENT, 1, 3);
        assertEquals(2, agentPageVisitStatDalService.getVisitPageCountByKeys(AGENT, 1, 3).intValue());

        // a method is recorded once a day for an agent
        programMethodDalService.insertMethodInfo(AGENT, "13900000009", "exportOrders", "{}");
        programMethodDalService.insertMethodInfo(AGENT, "13900000009", "exportOrders", "{}");
        // The row count is read with plain SQL, so the once-a-day check does not depend on any
        // read method of the service.
        assertEquals(1, jdbcTemplate.queryForObject("select count(*) from program_method_stat where agent_id = " + AGENT, Integer.class).intValue());
    }
}
