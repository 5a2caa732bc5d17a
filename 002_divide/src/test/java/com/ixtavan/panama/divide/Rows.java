package com.ixtavan.panama.divide;

import com.ixtavan.panama.utils.external.service.PayService;
import com.ixtavan.panama.utils.external.service.impl.PayServiceImpl;

import java.math.BigDecimal;
import java.util.Arrays;

import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/** Writes the rows the divide reads, by explicit ids (REPLACE), so a re-run finds the same rows. */
public class Rows {

    private final ApplicationContext context;
    private final JdbcTemplate jdbc;

    public Rows(ApplicationContext context) {
        this.context = context;
        this.jdbc = context.getBean("jdbcTemplate", JdbcTemplate.class);
    }

    /**
     * One "?" per value, e.g. three values give "?,?,?". At least one value is needed, matching
     * the column count. Table and column names are joined into the SQL text; only values are
     * bound.
     */
    public Rows put(String table, String columns, Object... values) {
        jdbc.update("replace into " + table + " (" + columns + ") values (?" + new String(new char[values.length - 1]).replace("\0", ",?") + ")", values);
        return this;
    }

    /**
     * user_role is set only with a user id. The mobile is "1390" + id, which judgeChannel matches
     * a buyer against.
     */
    public Rows agent(int id, String path, int selfSystem, Integer userId, String fee) {
        return put("ad.agent", "id, agent_path, is_self_system, user_id, user_role, tech_service_fee_ratio, offline_tech_service_fee_ratio, mobile",
                id, path, selfSystem, userId, userId == null ? null : 0, fee, fee, "1390" + id);
    }

    /** A grade of the agent in its normal (selfSystem 0) or closed (1) system. */
    public Rows grade(int agentId, int selfSystem, int level, String ratio) {
        // E.g. agent 91343 gets grade 913430 for normal and 913431 for closed. The template id
        // equals the grade id, so there is one grade per agent and system.
        int id = agentId * 10 + selfSystem;
        put("ad.grade", "id, template_id, level, ratio, name", id, id, level, ratio, "L" + level);
        return put("ad.agent_grade_rel", "id, agent_id, grade_template_id, is_self_system, level, create_time, update_time",
                id, agentId, id, selfSystem, level, "2020-01-01", "2020-01-01");
    }

    /** A recorded course of the teacher, and its split rule (platform share) held by the pay service. */
    public Rows videoCourse(long number, int teacherUserId, String platformRatio) {
        put("cdb.teacher", "id, user_id", teacherUserId, teacherUserId);
        // The id is the course number's last six digits.
        put("cdb.video_course", "id, number, user_id, user_role", (int) (number % 1000000), number, teacherUserId, 0);
        // createBean autowires a new PayServiceImpl from the context for this call.
        PayService payService = context.getAutowireCapableBeanFactory().createBean(PayServiceImpl.class);
        payService.updateCourseRatio(Arrays.asList(number), new BigDecimal(platformRatio));
        return this;
    }

    /** The operation centre (23) and channel management (24) the snapshots name, and the course developer with mid 9131. */
    public Rows platform() {
        put("ad.ext_agent", "id, cid, mid, role, course_developer_ratio, ext_course_developer_ratio", 91323, 91323, 91323, 23, "1", "1");
        put("ad.ext_agent", "id, cid, mid, role, course_developer_ratio, ext_course_developer_ratio", 91324, 91324, 91324, 24, "1", "1");
        return put("ad.ext_agent", "id, cid, mid, role, course_developer_ratio, ext_course_developer_ratio", 91320, 91320, 9131, 20, "0.5", "1");
    }
}
