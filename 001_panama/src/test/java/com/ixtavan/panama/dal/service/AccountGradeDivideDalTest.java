/*
 * Spring integration tests that run many DAL services against the database set up by
 * panama-dal.xml. Each check writes through a service and reads the row back, either through
 * another service or as raw SQL through JdbcTemplate. Every fixture uses ids in the 9707xx range,
 * and clean() deletes those rows before each test, so a rerun starts from empty tables and a
 * single-row lookup cannot pick up stale data. Inside each test the steps build on one another:
 * later assertions read ids and rows written earlier in the same method, so reordering them breaks
 * the checks.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.dal.po.AgentIntroductionRatioPo;
import com.ixtavan.panama.dal.po.AgentLeaderRelPo;
import com.ixtavan.panama.dal.po.CourseGradeConfigPo;
import com.ixtavan.panama.dal.po.GradePo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;
import com.ixtavan.panama.dal.po.MultiAccountPo;
import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.dal.po.WhiteAgentPo;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class AccountGradeDivideDalTest {

    /**
     * All fixture ids sit in one narrow range so that clean() can delete by them without touching
     * other data. TOP is the top agent, UK is its child, and LEADER, ROLE, PERM and USER are used
     * only as foreign values in config rows.
     */
    private static final int TOP = 970700, UK = 970701, LEADER = 970702, ROLE = 970703, PERM = 970704, USER = 970705;
    private static final long COURSE = 970706L;

    /**
     * Used for three jobs: cleanup, seeding rows that the services cannot insert, and reading raw
     * columns to check what a service wrote.
     */
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbc;
    @Resource(name = "multiAccountDalService")
    private MultiAccountDalService multiAccount;
    @Resource(name = "agentRoleInfoDalService")
    private AgentRoleInfoDalService agentRole;
    @Resource(name = "permissionDalService")
    private PermissionDalService permission;
    @Resource(name = "rolePermissionRelDalService")
    private RolePermissionRelDalService rolePermission;
    @Resource(name = "whiteAgentDalService")
    private WhiteAgentDalService whiteAgent;
    @Resource(name = "upgradeWhiteAgentDalService")
    private UpgradeWhiteAgentDalService upgradeWhiteAgent;
    @Resource(name = "youShangInfoDalService")
    private YouShangInfoDalService youShangInfo;
    @Resource(name = "gradeInfoDalService")
    private GradeInfoDalService gradeInfo;
    @Resource(name = "agentGradeInfoDalService")
    private AgentGradeInfoDalService agentGrade;
    @Resource(name = "courseGradeConfigInfoDalService")
    private CourseGradeConfigInfoDalService courseGrade;
    @Resource(name = "agentLeaderDalService")
    private AgentLeaderDalService agentLeader;
    @Resource(name = "topAgentLeaderRelDalService")
    private TopAgentLeaderRelDalService topAgentLeader;
    @Resource(name = "youshangGradeStatDalService")
    private YoushangGradeStatDalService youshangGradeStat;
    @Resource(name = "divideVipAgentDalService")
    private DivideVipAgentDalService divideVipAgent;
    @Resource(name = "divideVipCourseDalServiceImpl")
    private DivideVipCourseDalService divideVipCourse;
    @Resource(name = "agentIntrodutionDalService")
    private AgentIntrodutionDalService introduction;
    @Resource(name = "orderDivideDalService")
    private OrderDivideDalService orderDivide;
    @Resource(name = "agentClearMoneyStatOfDayDalService")
    private AgentClearMoneyStatOfDayDalService clearMoney;

    /**
     * Runs before each test. It deletes agent-keyed tables by agent_id and chain-keyed tables by
     * top_agent_id, then removes the remaining single-table fixtures.
     */
    @Before
    public void clean() {
        // Table names are joined into the SQL text from a fixed array, while the ids are bound as
        // parameters.
        for (String t : new String[] {"multi_account", "agent_role_rel", "you_shang_info", "agent_grade_rel",
                "agent_introduction_ratio", "order_divide", "agent_clear_money_stat_of_day", "youshang_grade_stat_of_day"}) {
            jdbc.update("delete from " + t + " where agent_id in (?, ?)", TOP, UK);
        }
        for (String t : new String[] {"white_agent", "upgrade_white_agent", "agent_leader_rel", "top_agent_leader_rel"}) {
            jdbc.update("delete from " + t + " where top_agent_id = ?", TOP);
        }
        // This delete must come before the grade_template delete. Its subquery finds template ids
        // through grade_template, so deleting the templates first would leave these grade rows
        // behind.
        jdbc.update("delete from grade where template_id in (select id from grade_template where agent_id = ?)", TOP);
        jdbc.update("delete from grade_template where agent_id = ?", TOP);
        jdbc.update("delete from course_grade_config where agent_id = ?", TOP);
        jdbc.update("delete from permission where id = ?", PERM);
        jdbc.update("delete from role_permission_rel where role_type = ?", ROLE);
        jdbc.update("delete from divide_vip_agent_config where user_id = ?", USER);
        jdbc.update("delete from divide_vip_course_config where course_number = ?", COURSE);
        // Removes the two agents that gradesLeadersAndDivideConfig inserts with explicit ids, so
        // the same insert can run again on the next pass.
        jdbc.update("delete from agent where id in (?, ?)", TOP, UK);
    }

    @Test
    public void accountsRolesAndPermissions() {
        multiAccount.addMultiAccountPo(TOP, "acc970700", "first", 1);
        // The account is looked up by name and type to obtain the id generated by the add call,
        // which the later steps need.
        MultiAccountPo account = multiAccount.getMultiAccountPoByAccountAndType("acc970700", 1);
        multiAccount.modifyMultiAccountPo(account, "acc970700b", 2, "second");
        assertEquals("second", multiAccount.findMultiAccountPoById(account.getId()).getRemark());
        // After the modify call, the agent still has one account on the first page (offset 0, size
        // 10), so the modify changed the row in place rather than adding a second one.
        assertEquals(1, multiAccount.findMultiAcccountsByAgentId(TOP, 0, 10).size());
        multiAccount.delMultiAccountPobyId(account.getId());
        assertEquals(0, multiAccount.getToTalNumberOfAccountByAgentId(TOP).intValue());

        agentRole.addAgentRoleRel(TOP, 1);
        // The role type changes from 1 to 2 before deletion. The delete uses role type 2, so it
        // only succeeds if the update actually took effect.
        agentRole.updateAgentRoleRel(TOP, 2);
        assertEquals(2, agentRole.getAgentRoleRelByAgentId(TOP).getRoleType().intValue());
        agentRole.deleteAgentRoleRelByAgentIdAndRoleType(TOP, 2);
        assertNull(agentRole.getAgentRoleRelByAgentId(TOP));

        jdbc.update("insert into permission (id, name) values (?, 'export')", PERM);
        jdbc.update("insert into role_permission_rel (role_type, permission_id) values (?, ?)", ROLE, PERM);
        // ROLE + 100 has no relation rows, so it contributes nothing, and the only permission
        // found is the seeded "export".
        assertEquals("export", permission.findPermissionsByRoleTypeList(Arrays.asList(ROLE, ROLE + 100)).get(0).getName());
        assertEquals(PERM, rolePermission.findRolePermissionRelsByRoleTypeList(Arrays.asList(ROLE)).get(0).getPermissionId().intValue());

        WhiteAgentPo white = new WhiteAgentPo();
        white.setTopAgentId(TOP);
        // With status 0 the row exists but isTwoGradeUs still returns false. The check turns true
        // only after updateStatus sets the status to 1, and false again once the row is deleted.
        white.setStatus(0);
        whiteAgent.insert(white);
        assertFalse(whiteAgent.isTwoGradeUs(TOP));
        whiteAgent.updateStatus(TOP, 1);
        assertTrue(whiteAgent.isTwoGradeUs(TOP));
        whiteAgent.delete(TOP);
        assertFalse(whiteAgent.isTwoGradeUs(TOP));
        // Before the raw insert there is no upgrade_white_agent row, so isAllowUpgrade returns
        // false. A bare row with only top_agent_id set is enough to make it return true.
        assertFalse(upgradeWhiteAgent.isAllowUpgrade(TOP));
        jdbc.update("insert into upgrade_white_agent (top_agent_id) values (?)", TOP);
        assertTrue(upgradeWhiteAgent.isAllowUpgrade(TOP));

        youShangInfo.createYouShangInfo(TOP, 1, 5, "shizi", "师资");
        // The raw read confirms that the last argument of createYouShangInfo lands in the
        // shi_zi_ch_name column.
        assertEquals("师资", jdbc.queryForObject("select shi_zi_ch_name from you_shang_info where agent_id = ?", String.class, TOP));
    }

    @Test
    public void gradesLeadersAndDivideConfig() {
        GradeTemplatePo template = new GradeTemplatePo();
        template.setAgentId(TOP);
        template.setName("cross");
        template.setUsedTo((byte) 1);
        // The template holds two grades, level 1 with ratio 0.30 and level 2 with ratio 0.20.
        // saveGradeTemplate fills in the template id, which every later step reads.
        template.setGrades(new HashSet<GradePo>(Arrays.asList(grade(1, "0.30"), grade(2, "0.20"))));
        gradeInfo.saveGradeTemplate(template);
        assertEquals(2, gradeInfo.getGradeTemplateInfoByTemplateId(template.getId()).getGrades().size());
        assertEquals(template.getId(), gradeInfo.getCrossGradeTemplateByAgentId(TOP).getId());
        // The template has grades at levels 1 and 2, and exactly one of them is returned for level
        // 1.
        assertEquals(1, gradeInfo.findMinnerGradeByTemplateIdAndLevel(template.getId(), 1).size());

        // TOP gets an empty path and UK gets the path "/970700", which places UK under TOP. Both
        // agents are marked is_self_system 1.
        jdbc.update("insert into agent (id, agent_path, is_self_system) values (?, '', 1), (?, ?, 1)", TOP, UK, "/" + TOP);
        agentGrade.addAgentGradeInfo(UK, template.getId(), 2, true);
        AgentGradeRelPo closed = gradeInfo.getAgentGradeRelByAgentIdAndSystem(UK, true);
        assertTrue(closed.isValid());
        // The comparison uses compareTo because BigDecimal.equals also compares scale, so 0.20 and
        // 0.2 would fail assertEquals. The expected 0.20 is the ratio of level 2, the grade
        // assigned to UK.
        assertEquals(0, new BigDecimal("0.20").compareTo(closed.getGrade().getRatio()));
        // UK is the only agent whose path lies under TOP, and it sits at level 2, so the expected
        // result is {2: 1}.
        assertEquals(Collections.singletonMap(2, 1), agentGrade.countByLevel(TOP));

        AgentLeaderRelPo leaderRel = new AgentLeaderRelPo();
        leaderRel.setTopAgentId(TOP);
        leaderRel.setAgentId(UK);
        leaderRel.setLeaderAgentId(LEADER);
        agentLeader.saveOrUpdateAgentLeaderRel(leaderRel);
        TopAgentLeaderRelPo leader = new TopAgentLeaderRelPo();
        leader.setTopAgentId(TOP);
        leader.setLeaderAgentId(LEADER);
        leader.setAwardRatio(new BigDecimal("0.05"));
        topAgentLeader.saveOrUpdateTopAgentLeaderRelDal(leader);
        // UK is linked to LEADER, and LEADER's award ratio under TOP is 0.05. The lookup therefore
        // resolves from TOP and UK through the leader to 0.05.
        assertEquals(0, new BigDecimal("0.05").compareTo(topAgentLeader.getAgentLeaderRatio(TOP, UK).getAwardRatio()));
        assertEquals(Collections.singletonMap(2, 1), agentGrade.countByLevelUnderLeader(LEADER));

        CourseGradeConfigPo config = new CourseGradeConfigPo();
        config.setAgentId(TOP);
        config.setTemplateId(template.getId());
        config.setCourseNumber(COURSE);
        config.setLevel(2);
        config.setRatio(new BigDecimal("0.25"));
        courseGrade.saveOrUpdateCourseGradeConfig(config);
        // With the id cleared, the second save carries the same agent, template, course and level
        // but no key. The check below only expects the first listed row to hold the newer ratio of
        // 0.26.
        config.setId(null);
        config.setRatio(new BigDecimal("0.26"));
        courseGrade.saveOrUpdateCourseGradeConfig(config);
        assertEquals(0, new BigDecimal("0.26").compareTo(courseGrade.list(TOP, Arrays.asList(COURSE)).get(0).getRatio()));

        jdbc.update("insert into youshang_grade_stat_of_day (stat_date, agent_id, final_grade) values ('2020-07-07', ?, 3)", TOP);
        assertEquals(3, youshangGradeStat.getGradeInfoByAgentId(TOP, Date.valueOf("2020-07-07")).getFinalGrade().intValue());

        // The VIP window runs from one day ago to one day from now, so the row counts as effective
        // when the test runs.
        jdbc.update("insert into divide_vip_agent_config (user_id, user_role, platform_ratio, teacher_ratio, begin_time, end_time)"
                + " values (?, 2, 0.1, 0.9, now() - interval 1 day, now() + interval 1 day)", USER);
        assertEquals(0, new BigDecimal("0.9").compareTo(divideVipAgent.getVipDivideConfigByUserIdAndUserRole(USER, 2).getTeacherRatio()));
        // A return of 1 means one row was written.
        assertEquals(1, divideVipCourse.add(COURSE, 1, USER, 2, new BigDecimal("0.1"), new BigDecimal("0.3"), "vip"));
        // The stored teacher ratio reads 0.7, which equals 1 minus the 0.3 argument, not either
        // value that was passed in.
        assertEquals(0, new BigDecimal("0.7").compareTo(divideVipCourse.getEffectiveByCourseNumber(COURSE).getTeacherRatio()));
        divideVipCourse.delete(COURSE);
        // After the delete, the course no longer appears in the effective list.
        assertTrue(divideVipCourse.listEffectiveByCourseNumbers(Arrays.asList(COURSE)).isEmpty());
        // added again after its year ran out: the new owner, and effective for a new year
        jdbc.update("update divide_vip_course_config set end_time = '2020-01-01' where course_number = ?", COURSE);
        divideVipCourse.add(COURSE, 2, USER + 1, 6, new BigDecimal("0.1"), new BigDecimal("0.3"), "vip");
        // The effective lookup now returns the new owner, USER + 1, rather than the earlier one.
        assertEquals(USER + 1, divideVipCourse.getEffectiveByCourseNumber(COURSE).getUserId().intValue());
        // COURSE + 1 has no config row, so the update affects zero rows.
        assertEquals(0, divideVipCourse.update(COURSE + 1, new BigDecimal("0.1"), new BigDecimal("0.3"), "vip"));

        AgentIntroductionRatioPo ratio = new AgentIntroductionRatioPo();
        ratio.setAgentId(TOP);
        ratio.setOnlineCourseRatio(new BigDecimal("0.1"));
        // The same object is saved twice for TOP, first with 0.1 and then with 0.2. The read-back
        // expects 0.2, so the second save replaced the first value for that agent.
        introduction.saveOrUpdateIntroductionRatio(ratio);
        ratio.setOnlineCourseRatio(new BigDecimal("0.2"));
        introduction.saveOrUpdateIntroductionRatio(ratio);
        assertEquals(0, new BigDecimal("0.2").compareTo(introduction.getIntroductionRatioByAgentId(TOP).getOnlineCourseRatio()));

        // Two divide rows are written for TOP, one for 97070000 and one for 1. The first entry
        // returned for argument 1 must belong to TOP.
        jdbc.update("insert into order_divide (agent_id, money) values (?, 97070000), (?, 1)", TOP, TOP);
        assertEquals(TOP, orderDivide.getUkOrderDivideMoney(1).get(0).getAgentId().intValue());
        jdbc.update("insert into agent_clear_money_stat_of_day (stat_date, agent_id, sale_type, money) values (curdate(), ?, 1, 10), (curdate(), ?, 1, 20)", TOP, TOP);
        // Both rows are for today with sale type 1, so their money adds up: 10 + 20 = 30.
        assertEquals(0, new BigDecimal("30").compareTo(clearMoney.getMoney(TOP, 1)));
        // A null agent id yields BigDecimal.ZERO rather than null.
        assertEquals(0, BigDecimal.ZERO.compareTo(clearMoney.getMoney(null, 1)));
    }

    /**
     * Builds an unsaved grade named "L" plus its level. The ratio is parsed from a string so its
     * scale is kept exactly, for example "0.30" has scale 2.
     */
    private static GradePo grade(int level, String ratio) {
        GradePo grade = new GradePo();
        grade.setLevel(level);
        grade.setName("L" + level);
        grade.setRatio(new BigDecimal(ratio));
        return grade;
    }
}
