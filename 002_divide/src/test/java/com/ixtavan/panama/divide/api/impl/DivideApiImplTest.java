/*
 * Runs DivideApi end to end in the Spring context. The stubs start once for the class. Before each
 * test, the platform rows, two agent chains and three recorded courses are rewritten by fixed ids,
 * so reruns and test order see the same data. Each helper builds a request, asserts code 0 and
 * unwraps the data, so the tests only compare fields. Channel choice and closed-sale validity are
 * covered, as are per-course ratios and bill snapshots for natural flow and a shared course.
 */
package com.ixtavan.panama.divide.api.impl;

import static org.junit.Assert.assertEquals;

import com.ixtavan.panama.divide.Rows;
import com.ixtavan.panama.divide.api.DivideApi;
import com.ixtavan.panama.divide.api.dto.CourseIDF;
import com.ixtavan.panama.divide.api.proto.ChannelJudgeRequest;
import com.ixtavan.panama.divide.api.proto.DivideAdaptQuery4BillRequest;
import com.ixtavan.panama.divide.api.proto.DivideJudgeRequest;
import com.ixtavan.panama.divide.api.proto.DivideQueryRequest;
import com.ixtavan.panama.divide.api.proto.DivideResponse;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.snapshot.DivideSnapshot;
import com.ixtavan.panama.divide.snapshot.DivideSummary;
import com.ixtavan.stubs.StubLauncher;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The five DivideApi methods through the divide context, on rows written here: a normal chain 91311 -> 91312, a closed
 * chain boss 91341 -> youShang 91342 (teacher 91304, fee 5%) -> 91343, courses of the pay service at teacher 60%.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-divide.xml")
public class DivideApiImplTest {

    /**
     * Tolerance for the ratio checks, since the strategies compute in int units and divide back
     * into doubles.
     */
    private static final double E = 1e-9;

    @Resource
    private DivideApi divideApi;
    @Resource
    private ApplicationContext context;

    @BeforeClass
    public static void stubs() throws Exception {
        // Runs once, before any test method of the class.
        StubLauncher.start();
    }

    @Before
    public void rows() {
        // An empty path makes an agent the head of a chain. 91342 is in the closed system with a
        // user and a 0.05 fee, while 91343 has a closed grade of 0.3 and a normal grade of 0.5.
        // 91334 is a separate head with its own user and a 0.1 fee.
        new Rows(context).platform()
                .agent(91311, "", 0, null, null).grade(91311, 0, 1, "1.0")
                .agent(91312, "/91311", 0, null, null).grade(91312, 0, 2, "0.5")
                .agent(91341, "", 0, null, null)
                .agent(91342, "/91341", 1, 91304, "0.05")
                .agent(91343, "/91341/91342", 1, null, null).grade(91343, 1, 2, "0.3").grade(91343, 0, 2, "0.5")
                .agent(91334, "", 0, 91303, "0.1")
                .videoCourse(913101, 91301, "0.4").videoCourse(913102, 91303, "0.4").videoCourse(913103, 91304, "0.4");
    }

    @Test
    public void judgeChannel() {
        // These rows give buyer 91362 a mobile and buyer 91363 a first-order channel through
        // 91311. Activity 91371 gets two courses: 913101, and 913105, whose organisation is null.
        new Rows(context).put("cdb.user", "id, mobile", 91362, "139091311")
                .put("ad.common_user_rel", "id, user_id, channel_id, start_effective_time", 91363, 91363, "um_1_1_91311", "2020-01-01")
                .put("ad.agent_tg_activity", "id, agent_id, activity_id", 91342, 91342, 91371)
                .put("ad.activity_course", "id, activity_id, course_number, course_type", 91371, 91371, 913101L, 3)
                // an organisation course of the activity whose organisation is not known
                .put("ad.activity_course", "id, activity_id, course_number, course_type", 91372, 91371, 913105L, 8)
                .put("jigou.org_x_course", "id, number, org_id", 91372, 913105L, null);
        // the cookie's youShang 91342 promotes the course in an activity, the buyer has no first order: the cookie stands
        assertEquals("um_1_1_91343", finalChannel("um_1_1_91343", 91361));
        // the buyer is agent 91311 himself
        assertEquals("um_1_1_91311", finalChannel("um_1_1_91312", 91362));
        // the buyer's first order went through 91311: first order; cookie
        assertEquals("um_1_1_91311;um_1_1_91312", finalChannel("um_1_1_91312xyz", 91363));
    }

    /**
     * Asks judgeChannel about course 913101 of type 4 and returns the finalChannel text from the
     * data map.
     */
    private String finalChannel(String cookie, int buyer) {
        ChannelJudgeRequest request = new ChannelJudgeRequest();
        request.setChannel(cookie);
        request.setCourseNumber(913101L);
        request.setCourseType(4);
        request.setPurchaseUserId(buyer);
        DivideResponse response = divideApi.judgeChannel(request);
        assertEquals(0, response.getCode());
        return (String) ((Map<?, ?>) response.getData()).get("finalChannel");
    }

    @Test
    public void judge() {
        // the youShang's own course sold by 91343: closed, the youShang's share is teacher side
        Map<?, ?> data = judge("um_1_1_91343;um_1_1_91312");
        assertEquals(true, data.get("isValid"));
        assertEquals(true, data.get("isClosed"));
        // The split adds up to one. 0.4 of platform part less channel 0.3 and fee 0.05 leaves
        // 0.05, which joins the teacher's 0.6 to make 0.65.
        assertEquals(new BigDecimal("0.65"), data.get("teacherRatio"));
        assertEquals(new BigDecimal("0.3"), data.get("channelRatio"));
        assertEquals(new BigDecimal("0.05"), data.get("platformRatio"));
        assertEquals(0, ((BigDecimal) data.get("platformFromTeacherRatio")).signum());

        // A version-2 channel is not parsed, so the sale is invalid and the snapshot is empty
        // text.
        data = judge("um_2_1_91343");
        assertEquals(false, data.get("isValid"));
        assertEquals("", data.get("snapshot"));
    }

    private Map<?, ?> judge(String channel) {
        DivideJudgeRequest request = new DivideJudgeRequest();
        request.setChannel(channel);
        request.setCourseNumber(913103L);
        request.setCourseType(4);
        request.setPurchaseUserId(91361);
        DivideResponse response = divideApi.judge(request);
        assertEquals(0, response.getCode());
        return (Map<?, ?>) response.getData();
    }

    @Test
    public void query() {
        // normal chain: teacher 0.6; course dev 20% of 0.4, half to the developer of mid 9131; agents split 0.32 by grade
        DivideModel normal = query(91312, 913101);
        assertEquals(0.6, normal.getOwnRatio(), E);
        assertEquals(0.04, normal.getCourseDevRatio(), E);
        // The other half of the 0.08 course dev part appears as the branch operation centre's
        // ratio.
        assertEquals(0.04, normal.getBranchOperationCenterRatio(), E);
        // The 0.32 is split 0.16 and 0.16: 91312 at grade 0.5 takes half, and its parent 91311
        // takes the rest.
        assertEquals(0.16, normal.getAgentRatioMap().get(91311), E);
        assertEquals(0.16, normal.getAgentRatioMap().get(91312), E);

        // closed chain, a course of another youShang (91334, fee 10%): the fee comes from the teacher's share
        DivideModel cross = query(91343, 913102);
        // The chosen strategy is checked by its type number.
        assertEquals(8, cross.getStrategyModel().getType().intValue());
        // The teacher's 0.6 less the 0.1 fee of 91334 leaves 0.5. The fee shows as the course dev
        // ratio, and the 0.4 platform part is shared 0.2 each by 91342 and 91343.
        assertEquals(0.5, cross.getOwnRatio(), E);
        assertEquals(0.1, cross.getCourseDevRatio(), E);
        assertEquals(0.2, cross.getAgentRatioMap().get(91342), E);
        assertEquals(0.2, cross.getAgentRatioMap().get(91343), E);

        // the same course asked twice
        DivideQueryRequest twice = queryRequest(91312, 913101);
        // A duplicate CourseIDF in the list must still answer code 0.
        twice.setCourseIDFList(Arrays.asList(new CourseIDF(913101L, 3), new CourseIDF(913101L, 3)));
        assertEquals(0, divideApi.query(twice).getCode());
    }

    private DivideModel query(int agentId, long course) {
        DivideResponse response = divideApi.query(queryRequest(agentId, course));
        assertEquals(0, response.getCode());
        // Data is keyed by course number. The long is boxed to Long for the lookup, and a course
        // missing from the answer yields null.
        return ((Map<?, DivideModel>) response.getData()).get(course);
    }

    private static DivideQueryRequest queryRequest(int agentId, long course) {
        DivideQueryRequest request = new DivideQueryRequest();
        request.setAgentId(agentId);
        request.setCourseIDFList(Collections.singletonList(new CourseIDF(course, 3)));
        return request;
    }

    @Test
    public void query4ClosedYouKe() {
        // the youShang set 40% for level 2 on this course; the chain is not asked for the course's rows
        new Rows(context).put("ad.course_grade_config", "id, agent_id, template_id, course_number, level, ratio", 91351, 91342, 913431, 913104L, 2, "0.4");
        // 91343 holds closed level 2 from the rows written before each test, so the 0.4 row for
        // that level is the answer.
        DivideResponse response = divideApi.query4ClosedYouKe(queryRequest(91343, 913104L));
        assertEquals(Collections.singletonMap(913104L, 0.4), response.getData());
    }

    @Test
    public void adaptQuery4Bill() {
        // natural flow: course dev 20% of 0.4 and, without agents, the agents' 0.32 too (ext ratio 1)
        DivideSnapshot flow = snapshot(null);
        // A bill without a channel reports agent id -1.
        assertEquals(Integer.valueOf(-1), flow.getAgentId());
        assertEquals(new DivideSummary(0.6, 0.4, 0.0, 0.0), flow.getSummary());
        // 0.36 is the 0.04 that the developer's half leaves of the 0.08, plus the agents' 0.32
        // that goes above it.
        assertEquals(0.36, flow.getPlatformSectors().get(0).getRatio(), E);

        // students 91398 and 91399 shared an everybody-share course (10% / 5%): fee 3.7%, half to the developer
        new Rows(context).put("ad.every_body_share_course", "id, course_number, fst_ratio, snd_ratio, dis_ratio", 91301, 913101L, "0.1", "0.05", "0.05");
        DivideSnapshot shared = snapshot("um_1_2_91398-91399");
        assertEquals(Integer.valueOf(-2), shared.getAgentId());
        // The students take 0.1 + 0.05 = 0.15. The 0.25 is 1 − 0.6 − 0.15, and its first sector,
        // 0.0185, is half of the 3.7% fee.
        assertEquals(new DivideSummary(0.6, 0.25, 0.15, 0.0), shared.getSummary());
        assertEquals(0.0185, shared.getPlatformSectors().get(0).getRatio(), E);
        assertEquals(2, shared.getStudentSectors().size());
    }

    /**
     * Builds a bill request for course 913101 of type 3 with the given channel; null means no
     * channel.
     */
    private DivideSnapshot snapshot(String channel) {
        DivideAdaptQuery4BillRequest request = new DivideAdaptQuery4BillRequest();
        request.setChannel(channel);
        request.setCourseNumber(913101L);
        request.setCourseType(3);
        DivideResponse response = divideApi.adaptQuery4Bill(request);
        assertEquals(0, response.getCode());
        return (DivideSnapshot) response.getData();
    }
}
