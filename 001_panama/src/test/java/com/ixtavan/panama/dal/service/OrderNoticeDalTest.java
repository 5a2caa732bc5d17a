/*
 * Tests the order-notice path of OrderStatisticDalService. getOrders returns orders newer than a
 * cursor kept in the prog table and moves that cursor past them. getSendMsgRecord decides whether
 * an order's course gets a message, once per order. getSendPass hands out a stored account and
 * marks it as taken. The cursor persists between runs, so the test first drains pending orders and
 * then filters results down to its own purchase ids with mine().
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;
import com.ixtavan.panama.dal.po.JiqiaoPass;
import com.ixtavan.panama.facade.common.Order;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class OrderNoticeDalTest {

    @Resource(name = "orderStatisticDalService")
    private OrderStatisticDalService orderStatisticDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    /**
     * Keeps only purchase ids 910201 to 910203, since getOrders can also return rows from other
     * data that lie past the cursor.
     */
    private List<ChannelOrderInfoPo> mine(List<ChannelOrderInfoPo> orders) {
        List<ChannelOrderInfoPo> mine = new ArrayList<ChannelOrderInfoPo>();
        for (ChannelOrderInfoPo o : orders) {
            if (o.getPurchaseId() >= 910201L && o.getPurchaseId() <= 910203L) {
                mine.add(o);
            }
        }
        return mine;
    }

    @Test
    public void newPaidOrdersNoticedOnceWithAJiqiaoAccount() {
        // Only 910201 has its message record cleared, as it is the one order expected to pass the
        // filter and get a message.
        jdbcTemplate.update("delete from channel_order_info where purchase_id between 910201 and 910203");
        jdbcTemplate.update("delete from sms_purchase_record where purchase_id = 910201");
        jdbcTemplate.update("delete from jiqiao_pass where course_number = '910101'");
        // Drains whatever is pending, so the cursor sits past all existing orders and the next
        // call sees only the three inserted below.
        orderStatisticDalService.getOrders();
        // Three orders for course 910101: 910201 paid by agent type 1, 910202 paid by type 2, and
        // 910203 free with type 3; only 910201 is expected back, so both type 2 and a zero price
        // are left out.
        String order = "insert into channel_order_info (purchase_id, pay_money, course_number, channel_id, agent_type) values (?, ?, 910101, 910002, ?)";
        jdbcTemplate.update(order, 910201L, 99, 1);
        jdbcTemplate.update(order, 910202L, 99, 2);
        jdbcTemplate.update(order, 910203L, 0, 3);

        // only paid orders of UK and internal agents, each once: the cursor in the prog row moves past them
        List<ChannelOrderInfoPo> orders = orderStatisticDalService.getOrders();
        assertEquals(1, mine(orders).size());
        ChannelOrderInfoPo paid = mine(orders).get(0);
        assertEquals(910201L, paid.getPurchaseId().longValue());
        assertEquals(orders.get(orders.size() - 1).getId().longValue(), jdbcTemplate.queryForObject(
                "select prog_id from prog where type = 'notice_order_record'", Long.class).longValue());
        assertEquals(0, mine(orderStatisticDalService.getOrders()).size());

        // an order of a course that is not on the trial list gets no message; a listed one gets one, once
        assertNull(orderStatisticDalService.getSendMsgRecord(paid, Arrays.asList("910999")));
        assertEquals(paid, orderStatisticDalService.getSendMsgRecord(paid, Arrays.asList("910999", "910101")));
        assertNull(orderStatisticDalService.getSendMsgRecord(paid, Arrays.asList("910101")));

        // One account is stored for course 910101: the first getSendPass returns it and writes the
        // customer's phone onto it with status 1, and a second call finds none left and returns
        // null.
        jdbcTemplate.update("insert into jiqiao_pass (course_number, account, password) values ('910101', 'jq910101', 'pw1')");
        Order trial = new Order();
        trial.setCustomerPhone("13900000101");
        JiqiaoPass pass = orderStatisticDalService.getSendPass(paid, trial);
        assertEquals("jq910101", pass.getAccount());
        assertEquals("13900000101", jdbcTemplate.queryForObject(
                "select mobile from jiqiao_pass where status = 1 and id = " + pass.getId(), String.class));
        assertNull(orderStatisticDalService.getSendPass(paid, trial));
    }
}
