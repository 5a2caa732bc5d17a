/*
 * Integration tests that run several data-access services against a live database through the
 * Spring context built from panama-dal.xml. Each test seeds its rows with raw SQL through the
 * shared JdbcTemplate, then calls the services and checks what they return. Each test works in its
 * own id range: 908001… for courses, 908002… for the shop and 9083… for agents and students. Each
 * test deletes or replaces its rows at the start rather than at the end, so a rerun, or a run
 * after a failed one, starts from the same state.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.comm.CourseStatusParams;
import com.ixtavan.panama.dal.po.AgentNewUserInfoPo;
import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithConfPo;
import com.ixtavan.panama.dal.po.CourseYingxiaoSpeechcraftPo;
import com.ixtavan.panama.dal.po.CpsCoursePo;
import com.ixtavan.panama.dal.po.ShopCourseCatalogSnapshotPo;
import com.ixtavan.panama.dal.po.ShopCoursePo;
import com.ixtavan.panama.dal.po.ShopCourseSnapshotPo;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class CatalogueShopStudentDalTest {

    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbc;
    @Resource(name = "cpsCourseDalService")
    private CpsCourseDalService cpsCourseDalService;
    @Resource(name = "agentCourseStatisticsDalService")
    private AgentCourseStatisticsDalService statisticsDalService;
    @Resource(name = "courseYingxiaoSpeechcraftDalService")
    private CourseYingxiaoSpeechcraftDalService speechcraftDalService;
    @Resource(name = "shopCourseDalService")
    private ShopCourseDalService shopCourseDalService;
    @Resource(name = "agentShopDalService")
    private AgentShopDalService agentShopDalService;
    @Resource(name = "shopCourseCatalogSnapshotDalService")
    private ShopCourseCatalogSnapshotDalService catalogSnapshotDalService;
    @Resource(name = "shopCourseSnapshotDalService")
    private ShopCourseSnapshotDalService courseSnapshotDalService;
    @Resource(name = "studentInfoDalService")
    private StudentInfoDalService studentInfoDalService;
    @Resource(name = "fansDalService")
    private FansDalService fansDalService;
    @Resource(name = "agentNewUserDalService")
    private AgentNewUserDalService agentNewUserDalService;

    /**
     * Adds a course for org 908001 through the service rather than with SQL, so the object
     * afterwards carries the id the test compares with query results; the price goes through
     * BigDecimal, so "0" gives the free course and "99" the paid one.
     */
    private CpsCoursePo course(long number, String price) {
        CpsCoursePo po = new CpsCoursePo();
        po.setNumber(number);
        po.setOrgId(908001);
        po.setName("i8 course " + number);
        po.setPrice(new BigDecimal(price));
        cpsCourseDalService.add(po);
        return po;
    }

    @Test
    public void courseCatalogue() {
        // Clearing the org's courses and join-sale history first keeps the exact counts below
        // valid, since a row left from an earlier run would turn an expected 1 into 2.
        jdbc.update("delete from cps_course where org_id = 908001");
        jdbc.update("delete from history_join_sale_course where org_id = 908001");
        jdbc.update("delete from cdb.class_course_schedule where course_number = 908001002");
        // replace keeps this seed repeatable on the course number key, and the end time is
        // relative to now so the row does not drift into the past between runs.
        jdbc.update("replace into cdb.teacher_class_course (number, name, price, end_time) values (908001002, 'i8 course 908001002', 99, now() + interval 7 day)");
        // One section already over and one still ahead give the 1 completed out of 2 total
        // sections asserted further down.
        jdbc.update("insert into cdb.class_course_schedule (course_number, begin_time, end_time) values"
                + " (908001002, now() - interval 2 day, now() - interval 1 day), (908001002, now() + interval 1 day, now() + interval 2 day)");
        course(908001001L, "0");
        CpsCoursePo paid = course(908001002L, "99");
        // Only the paid course is flagged for joint sale and written to history, so both the
        // join-sale count and the ever-joined count expect exactly 1, and free course 908001001 is
        // the row the not-free search must leave out.
        paid.setJoinSale(true);
        cpsCourseDalService.updateCpsCourses(Collections.singletonList(paid));
        cpsCourseDalService.addJonSaleHistory(paid);

        assertEquals(1, cpsCourseDalService.getJoinSaleCount(908001, 6).intValue());
        // The single result is matched by id, not only by name, so the check proves it is the very
        // row the service inserted above.
        List<CpsCoursePo> notFree = cpsCourseDalService.findUserSelfNotFreeCourseByConditions(908001, 6, true, null, "i8", null, 0, 10);
        assertEquals(1, notFree.size());
        assertEquals(paid.getId(), notFree.get(0).getId());
        assertEquals(1, cpsCourseDalService.countAgentEverJoinSaleCourse(908001, 0, 10, null, true).intValue());
        // The list returned by the search is fed straight back in as the input of the statistics
        // query, so the two calls are tested together.
        assertEquals("i8 course 908001002", statisticsDalService
                .getCourseClassBaseInfoListByNumberAndType(notFree, "i8", CourseStatusParams.NOW_COURSE).get(0).getCourseName());
        assertEquals(1, statisticsDalService.getScheduleCompletedCount(Arrays.asList(908001002L)).get(0).getCompletedSection().intValue());
        assertEquals(2, statisticsDalService.getClassCourseTotalSections(Arrays.asList(908001002L)).get(0).getCourseTotalSections().intValue());

        // The same course number is saved twice with different text; reading back "second" shows
        // the second call updated the row instead of failing or keeping the first value.
        CourseYingxiaoSpeechcraftPo speech = new CourseYingxiaoSpeechcraftPo();
        speech.setCourseNumber(908001002L);
        speech.setSpeechcraft("first");
        speechcraftDalService.saveOrUpdateYingxiaoSpeechcraft(speech);
        speech.setSpeechcraft("second");
        speechcraftDalService.saveOrUpdateYingxiaoSpeechcraft(speech);
        assertEquals("second", speechcraftDalService.getYingxiaoSpeechcraft(908001002L).getSpeechcraft());
    }

    @Test
    public void shopAndSnapshots() {
        // Fixed ids through replace give one shop 908002 owned by agent 908002 with one catalog
        // 908002, and rerunning only overwrites them.
        jdbc.update("replace into agent_shop (id, agent_id, name) values (908002, 908002, 'i8 shop')");
        jdbc.update("replace into shop_course_catalog (id, shop_id, name, sort) values (908002, 908002, 'i8 catalog', 1)");
        jdbc.update("delete from shop_course where shop_id = 908002");
        // The sort values run opposite to course numbers (908002001 gets 2, 908002002 gets 1), and
        // the check below expects 908002002 first, so the list comes back by ascending sort.
        jdbc.update("insert into shop_course (shop_id, catalog_id, course_number, sort) values (908002, 908002, 908002001, 2), (908002, 908002, 908002002, 1)");
        jdbc.update("delete from shop_course_snapshot where shop_id = 908002");
        jdbc.update("delete from shop_course_catalog_snapshot where shop_id = 908002");

        assertEquals("i8 shop", agentShopDalService.getShopInfoByAgentId(908002).getName());
        assertEquals("i8 catalog", shopCourseDalService.getAllCategoriesByShopId(908002).get(0).getName());
        List<ShopCoursePo> courses = shopCourseDalService.findShopSelectedCoursesByShopIdAndCatalogId(908002, 908002);
        assertEquals(908002002L, courses.get(0).getCourseNumber().longValue());

        // The catalog id is read right after insertSelective and used as the key of both course
        // snapshots, so the insert must set the generated id on the object.
        ShopCourseCatalogSnapshotPo catalog = new ShopCourseCatalogSnapshotPo();
        catalog.setShopId(908002);
        catalog.setName("i8 catalog");
        catalogSnapshotDalService.insertSelective(catalog);
        ShopCourseSnapshotPo first = snapshotOf(courses.get(0), catalog.getId());
        ShopCourseSnapshotPo second = snapshotOf(courses.get(1), catalog.getId());
        courseSnapshotDalService.insertBatchSelective(Arrays.asList(first, second));
        // With the list by ascending sort, its head is 908002002 at sort 1; raising that to 9
        // leaves 908002001 at sort 2 in front, which is what the check after batchUpdate expects.
        List<ShopCourseSnapshotPo> snapshots = courseSnapshotDalService.listShopCoursePoByCatalogId(catalog.getId());
        snapshots.get(0).setSort(9);
        courseSnapshotDalService.batchUpdate(snapshots);
        assertEquals(908002001L, courseSnapshotDalService.listShopCourseByCatalogIds(Arrays.asList(catalog.getId())).get(0).getCourseNumber().longValue());

        // Deleting one of the two course numbers leaves exactly one snapshot; deleting the catalog
        // afterwards makes its primary-key lookup return null.
        courseSnapshotDalService.deleteBatchByCatalogIdsAndNumberList(Arrays.asList(catalog.getId()), Arrays.asList(908002001L));
        assertEquals(1, courseSnapshotDalService.findShopSelectedCoursesByShopIdAndCatalogId(908002, catalog.getId()).size());
        catalogSnapshotDalService.batchDelete(Arrays.asList(catalog.getId()));
        assertNull(catalogSnapshotDalService.selectByPrimaryKey(catalog.getId()));
    }

    /**
     * Copies shop, course number and sort from a live shop course but points the copy at the
     * snapshot catalog instead of catalog 908002.
     */
    private ShopCourseSnapshotPo snapshotOf(ShopCoursePo course, Integer catalogId) {
        ShopCourseSnapshotPo po = new ShopCourseSnapshotPo();
        po.setShopId(course.getShopId());
        po.setCatalogId(catalogId);
        po.setCourseNumber(course.getCourseNumber());
        po.setSort(course.getSort());
        return po;
    }

    @Test
    public void studentsFansAndUsers() {
        // Top agent 908301 has an empty path and child 908302 has path "/908301"; the same path is
        // passed to the follower query below, and the child's mobile is the one looked up later.
        jdbc.update("replace into agent (id, name, mobile, agent_path) values (908301, 'i8 top', '19908000001', ''), (908302, 'i8 child', '19908000002', '/908301')");
        jdbc.update("replace into agent_user_rel_conf (agent_id, duration_length_type) values (908301, 0)");
        jdbc.update("delete from agent_user_rel where top_agent_id = 908301");
        jdbc.update("delete from agent_new_user_info where agent_id = 908301");
        jdbc.update("delete from agent_authorizer_user_introduce_rel where app_id = 'i8app'");
        jdbc.update("delete from authorizer_user_info where app_id = 'i8app'");
        jdbc.update("delete from agent_authorizer_open_id_rel where app_id = 'i8app'");
        // Both open ids were introduced by the top agent, but only 'o-child' is linked to an agent
        // (908302); followersNotUm is expected to return 'fan', and findFollowsWhoIsMyUmAgent the
        // child agent.
        jdbc.update("insert into agent_authorizer_user_introduce_rel (agent_id, app_id, user_open_id) values (908301, 'i8app', 'o-child'), (908301, 'i8app', 'o-fan')");
        jdbc.update("insert into authorizer_user_info (app_id, open_id, nickname) values ('i8app', 'o-child', 'child'), ('i8app', 'o-fan', 'fan')");
        jdbc.update("insert into agent_authorizer_open_id_rel (agent_id, app_id, open_id) values (908302, 'i8app', 'o-child')");

        // One relation names effective agent 908302 and is inserted on its own; the other names
        // none and goes through the batch insert, so both insert paths are covered.
        AgentUserRelPo rel = new AgentUserRelPo();
        rel.setTopAgentId(908301);
        rel.setEffectiveAgentId(908302);
        rel.setUserMobile("19908000011");
        studentInfoDalService.insertRecordSelected(rel);
        AgentUserRelPo other = new AgentUserRelPo();
        other.setTopAgentId(908301);
        other.setUserMobile("19908000012");
        studentInfoDalService.batchInsertSelective(Collections.singletonList(other));

        // Of the two relations, the query filtered on 908302 expects only the first and reports
        // the child agent's name; the count two lines down expects both rows.
        List<AgentUserRelWithConfPo> ukStudents = studentInfoDalService.getUKStudentInfoByConditions(908301, 908302, null, 1, null, 0, 10, 0, 0, 0);
        assertEquals(1, ukStudents.size());
        assertEquals("i8 child", ukStudents.get(0).getAgentName());
        assertEquals(2, studentInfoDalService.getUSStudentInfoByConditionsCount(908301, null, 1, null));
        assertEquals(1, studentInfoDalService.getTotalStudentNumber(908301).intValue());
        assertEquals(908302, studentInfoDalService.getStudentAgentInfoByMobileAndTopAgentId("19908000002", 908301).getId().intValue());
        // With every filter null no single student is returned.
        assertNull(studentInfoDalService.getOneStudentInfo(908301, null, null, null));

        assertEquals("fan", fansDalService.followersNotUm(908301, "i8app", null).get(0).getNickname());
        assertEquals("i8 child", fansDalService.findFollowsWhoIsMyUmAgent(908301, "i8app", null, "/908301", 0, 10).get(0).getAgentName());

        // The first save creates the row for agent 908301 and the second, with isFirst now 0, must
        // update that same row; the read-back expects 0.
        AgentNewUserInfoPo newUser = new AgentNewUserInfoPo();
        newUser.setAgentId(908301);
        agentNewUserDalService.saveOrUpdateAgentNewUserInfoSelected(newUser);
        newUser.setIsFirst((byte) 0);
        agentNewUserDalService.saveOrUpdateAgentNewUserInfoSelected(newUser);
        assertEquals(0, agentNewUserDalService.getAgentNewUserInfoByAgentId(908301).getIsFirst().intValue());
    }
}
