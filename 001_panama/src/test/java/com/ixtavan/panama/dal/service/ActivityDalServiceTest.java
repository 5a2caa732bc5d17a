/*
 * Spring integration test for ActivityDalService, with stubs started once before the class runs.
 * The single test builds a form set, three activities placed in time around now, and an
 * introduction, then links them. It then adds two entries to the running activity and checks the
 * effective, pending and entry queries. Every step reads ids that earlier inserts filled in, so
 * the steps must run in this order.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;

import com.ixtavan.panama.dal.po.ActivityIntroductionPo;
import com.ixtavan.panama.dal.po.Introduction;
import com.ixtavan.panama.dal.po.LiudanActivityPo;
import com.ixtavan.panama.dal.po.LiudanDataPo;
import com.ixtavan.panama.dal.po.LiudanSetPo;
import com.ixtavan.stubs.StubLauncher;

import java.util.Arrays;
import java.util.Date;

import javax.annotation.Resource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class ActivityDalServiceTest {

    private static final int TOP_AGENT = 905101;
    /**
     * Milliseconds in one day, kept as a long so that multiplying it by a day count is done in
     * long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Resource(name = "activityDalService")
    private ActivityDalService activityDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    /**
     * Runs once before any test in this class.
     */
    @BeforeClass
    public static void stubs() throws Exception {
        StubLauncher.start();
    }

    @Test
    public void activitySetIntroductionsAndLeads() {
        // Clears earlier activities for TOP_AGENT so that each get(0) and count check sees only
        // the three activities created here.
        jdbcTemplate.update("delete from liudan_activity where agent_id = ?", TOP_AGENT);
        LiudanSetPo set = new LiudanSetPo();
        set.setFormFields("name");
        // The insert must fill in the set id, because the update and the read-back both use it.
        activityDalService.insertLiudanSet(set);
        set.setFormFields("name,mobile");
        activityDalService.updateActivitySet(set);
        assertEquals("name,mobile", activityDalService.getActivitySetById(set.getId()).getFormFields());

        // The windows are: running from one day ago to one day ahead, pending from one to two days
        // ahead, and ended from three days ago to one day ago. The effective, ended and pending
        // queries should each pick exactly one of them.
        LiudanActivityPo running = activity("running", -1, 1);
        activity("pending", 1, 2);
        activity("ended", -3, -1);
        ActivityIntroductionPo intro = new ActivityIntroductionPo();
        intro.setActivityId(running.getId());
        intro.setIntroductionList(Arrays.asList(introduction("first")));
        activityDalService.insertActivityIntroductionPo(intro);
        intro.setIntroductionList(Arrays.asList(introduction("first"), introduction("second")));
        // The update replaces the list of one introduction with a list of two, and the read-back
        // checks the second item's content.
        activityDalService.updateActivityIntroduction(intro);
        assertEquals("second", activityDalService.getActivityIntroductionById(intro.getId())
                .getIntroductionList().get(1).getContent());

        LiudanActivityPo change = new LiudanActivityPo();
        change.setId(running.getId());
        change.setSetId(set.getId());
        change.setIntroductionId(intro.getId());
        // Only the id, set id and introduction id are set here. The read-back confirms that the
        // activity now points to both.
        activityDalService.updateActivityBase(change);
        LiudanActivityPo read = activityDalService.getActivityBaseById(running.getId());
        assertEquals(set.getId(), read.getSetId());
        assertEquals(intro.getId(), read.getIntroductionId());
        assertEquals("running", activityDalService.findEffectActivityList(TOP_AGENT, 0, 10, true).get(0).getTitle());
        assertEquals("ended", activityDalService.findEffectActivityList(TOP_AGENT, 0, 10, false).get(0).getTitle());
        assertEquals(Integer.valueOf(1), activityDalService.countEffectActivity(TOP_AGENT, true));
        assertEquals("pending", activityDalService.findPendingActivityList(TOP_AGENT, 0, 10).get(0).getTitle());
        assertEquals(Integer.valueOf(1), activityDalService.countPendingActivity(TOP_AGENT));
        // The cutoff is two days ago, which lies between ended's start (three days ago) and
        // running's start (one day ago). Exactly one activity is expected.
        assertEquals(1, activityDalService.findNewEffectiveActivityList(TOP_AGENT, new Date(System.currentTimeMillis() - 2 * DAY)).size());

        Integer id = running.getId();
        // Both entries belong to the running activity. They differ in agent, mobile and
        // belong-time type (1 and 2).
        lead(id, 905111, "13900000001", 1);
        lead(id, 905112, "13900000002", 2);
        // An entry is found by the pair of activity id and mobile. The mobile ending in 2 belongs
        // to agent 905112.
        assertEquals(Integer.valueOf(905112), activityDalService.getLiudanDataByUk(id, "13900000002").getAgentId());
        assertEquals(Integer.valueOf(2), activityDalService.countEnterNumber(id));
        assertEquals("13900000001", activityDalService.findActivityUserList(id, 905111, 0, 10).get(0).getMobile());
        assertEquals(Integer.valueOf(2), activityDalService.countActivityData(id, null));
        // Filtering by belong-time type 2 returns only the second entry. With a null filter, as in
        // the next line, both entries are counted.
        assertEquals("13900000002", activityDalService.findLiudanActivityData(id, null, TOP_AGENT, 2, 0, 10).get(0).getMobile());
        assertEquals(Integer.valueOf(2), activityDalService.countLiudanActivityData(id, null, TOP_AGENT, null));
    }

    private Introduction introduction(String content) {
        Introduction introduction = new Introduction();
        introduction.setType(1);
        introduction.setContent(content);
        return introduction;
    }

    /**
     * Inserts an activity for TOP_AGENT whose start and end are offsets in days from now. It
     * returns the same object, whose id the insert is expected to fill in.
     */
    private LiudanActivityPo activity(String title, int beginInDays, int endInDays) {
        LiudanActivityPo po = new LiudanActivityPo();
        po.setAgentId(TOP_AGENT);
        po.setTitle(title);
        po.setBeginTime(new Date(System.currentTimeMillis() + beginInDays * DAY));
        po.setEndTime(new Date(System.currentTimeMillis() + endInDays * DAY));
        activityDalService.insertActivity(po);
        return po;
    }

    /**
     * Inserts one entry under TOP_AGENT, with a name derived from the mobile.
     */
    private void lead(Integer activityId, Integer agentId, String mobile, Integer belongTimeType) {
        LiudanDataPo po = new LiudanDataPo();
        po.setActivityId(activityId);
        po.setAgentId(agentId);
        po.setTopAgentId(TOP_AGENT);
        po.setName("lead " + mobile);
        po.setMobile(mobile);
        po.setBelongTimeType(belongTimeType);
        activityDalService.insertActivityData(po);
    }
}
