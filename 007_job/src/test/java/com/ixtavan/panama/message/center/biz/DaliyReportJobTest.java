/*
 * Seeds agents, WeChat bindings and daily figures through JDBC, stores an access token in Redis,
 * runs DaliyReportJob once, and checks the template messages the WeChat stub received. The test
 * expects a report only for agents with is_self_system 1 and at least one binding, one per bound
 * union_id, built from yesterday's rows only.
 */
package com.ixtavan.panama.message.center.biz;

import com.google.gson.JsonObject;
import com.ixtavan.panama.message.center.biz.job.DaliyReportJob;
import com.ixtavan.panama.message.center.dal.utils.RedisUtils;
import com.ixtavan.stubs.StubLauncher;
import com.ixtavan.stubs.WechatApiStub;

import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.time.LocalDate;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import static org.junit.Assert.assertEquals;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:message-center.xml")
public class DaliyReportJobTest {

    @Resource(name = "daliyReportJob")
    private DaliyReportJob daliyReportJob;
    @Resource(name = "dataSource")
    private DataSource dataSource;
    @Resource(name = "redisUtils")
    private RedisUtils redisUtils;
    @Value("${wechat_access_token_key}")
    private String accessTokenKey;
    @Value("${daliy_report_template_id}")
    private String templateId;
    @Value("${daliy_report_first_detail_direct_url}")
    private String directUrl;

    /**
     * Runs StubLauncher.start once before the tests; the sent reports are then read from
     * WechatApiStub.RECEIVED.
     */
    @BeforeClass
    public static void startStubs() throws Exception {
        StubLauncher.start();
    }

    /** 930001: figures and two bound accounts; 930002: bound, no figures; 930003: figures, no binding; 930004: not youshang. */
    @Test
    public void sendsYesterdaysFiguresToTheBoundAccounts() throws Exception {
        JdbcTemplate db = new JdbcTemplate(dataSource);
        // Clears the four test ids from each table so a rerun starts from the same rows; agent
        // keys on id, the others on agent_id.
        for (String table : new String[] {"agent", "wechat_agent_bind", "youshang_transaction_data_of_day", "user_agent_stat_of_day"}) {
            db.update("delete from " + table + " where " + ("agent".equals(table) ? "id" : "agent_id") + " between 930001 and 930004");
        }
        db.update("insert into agent (id, is_self_system) values (930001, 1), (930002, 1), (930003, 1), (930004, 0)");
        db.update("insert into wechat_agent_bind (agent_id, union_id) values (930001, 'mc-daily-a1'), (930001, 'mc-daily-a2'), "
                + "(930002, 'mc-daily-b1'), (930004, 'mc-daily-d1')");
        // Dates are relative to today, so the rows count as yesterday and the day before on any
        // run day.
        Date yesterday = Date.valueOf(LocalDate.now().minusDays(1));
        Date dayBefore = Date.valueOf(LocalDate.now().minusDays(2));
        String insertFigures = "insert into youshang_transaction_data_of_day (stat_date, agent_id, order_money, order_number, "
                + "self_share_platform_money, self_share_channel_money, cross_share_platform_money, cross_share_channel_money) values (?, ?, ?, ?, ?, ?, ?, ?)";
        // Yesterday's two rows for 930001 sum to 1234.50 money and 7 orders, 60 + 40 in the
        // self_share columns and 10 + 13.46 in the cross_share columns, matching the expected
        // 100.00 and 23.46.
        db.update(insertFigures, yesterday, 930001, 1000, 5, 60, 20, 10, 3.46);
        db.update(insertFigures, yesterday, 930001, 234.5, 2, 0, 20, 0, 10);
        // A day-before row with 999 in every figure; the expected totals leave it out.
        db.update(insertFigures, dayBefore, 930001, 999, 9, 9, 9, 9, 9);
        db.update(insertFigures, yesterday, 930003, 50, 1, 5, 0, 0, 0);
        db.update("insert into user_agent_stat_of_day (stat_date, agent_id, self_agent_number) values (?, 930001, 3)", yesterday);
        redisUtils.setValue(accessTokenKey, "mc-daily-token".getBytes(StandardCharsets.UTF_8));

        daliyReportJob.execute();

        String figures = "1234.50元\n订单量：7\n我的收入：100.00元\n渠道费用：23.46元\n新增渠道数量:3";
        assertReport("mc-daily-a1", yesterday, figures);
        assertReport("mc-daily-a2", yesterday, figures);
        // 930002 is bound but has no rows, so every figure is zero and the new-channel count is 0.
        assertReport("mc-daily-b1", yesterday, "0.00元\n订单量：0\n我的收入：0.00元\n渠道费用：0.00元\n新增渠道数量:0");
        // Other tests also send to the stub, so only messages to the mc-daily- ids are counted; a
        // count of three rules out any report for 930003 or 930004.
        assertEquals(3, WechatApiStub.RECEIVED.stream().filter(m -> m.get("touser").getAsString().startsWith("mc-daily-")).count());
    }

    /**
     * Finds the single message to openId and checks the template, the url, the date in keyword1 in
     * java.sql.Date's yyyy-mm-dd form and the figures in keyword2.
     */
    private void assertReport(String openId, Date day, String figures) {
        JsonObject message = MessageServersTest.wechatReceived(openId);
        assertEquals(templateId, message.get("template_id").getAsString());
        assertEquals(directUrl, message.get("url").getAsString());
        JsonObject data = message.getAsJsonObject("data");
        assertEquals(day.toString(), data.getAsJsonObject("keyword1").get("value").getAsString());
        assertEquals(figures, data.getAsJsonObject("keyword2").get("value").getAsString());
    }
}
