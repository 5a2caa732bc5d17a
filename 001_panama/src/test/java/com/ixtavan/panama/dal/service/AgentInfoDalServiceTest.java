/*
 * Spring integration tests for AgentInfoDalService covering the agent chain, login lookup, agent
 * and email upserts, and export tasks. Test agents are identified by the mobile prefix 1990600,
 * and export tasks by TASK_AGENT. clean() removes all of them before each test. Agents are created
 * through saveOrUpdate, and their generated ids are then used to build the paths of child agents.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.ExportDataTaskPo;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class AgentInfoDalServiceTest {

    private static final int TASK_AGENT = 906001;

    @Resource(name = "agentInfoDalService")
    private AgentInfoDalService agentInfoDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    /**
     * Dependent rows are deleted before agents because their subqueries find agent ids through the
     * agent table. If the agents went first, those rows would be left behind.
     */
    @Before
    public void clean() {
        jdbcTemplate.update("delete from agent_grade_rel where agent_id in (select id from agent where mobile like '1990600%')");
        jdbcTemplate.update("delete from ushang_paused where agent_id in (select id from agent where mobile like '1990600%')");
        jdbcTemplate.update("delete from agent_email where agent_id in (select id from agent where mobile like '1990600%')");
        jdbcTemplate.update("delete from agent where mobile like '1990600%'");
        jdbcTemplate.update("delete from export_data_task where agent_id = " + TASK_AGENT);
    }

    /**
     * Calling saveOrUpdate on an agent with no id inserts it. The caller relies on the id being
     * filled in to build paths and run lookups.
     */
    private AgentPo add(String name, String mobile, String agentPath) {
        AgentPo agent = new AgentPo();
        agent.setName(name);
        agent.setMobile(mobile);
        agent.setAgentPath(agentPath);
        agent.setIsSelfSystem((byte) 0);
        agentInfoDalService.saveOrUpdate(agent);
        return agent;
    }

    @Test
    public void agentChainLookedUpAndSearched() {
        // The chain has three levels: top has an empty path, child has "/top" and grandchild has
        // "/top/child".
        AgentPo top = add("i6 top", "19906000001", "");
        AgentPo child = add("i6 child", "19906000002", "/" + top.getId());
        AgentPo grandchild = add("i6 grandchild", "19906000003", "/" + top.getId() + "/" + child.getId());
        // Only child gets a grade row, level 2 and not self-system. Only top gets a paused row.
        jdbcTemplate.update("insert into agent_grade_rel (agent_id, is_self_system, level) values (?, 0, 2)", child.getId());
        jdbcTemplate.update("insert into ushang_paused (agent_id, paused) values (?, 1)", top.getId());

        assertEquals(top.getId(), agentInfoDalService.getAgentPoByMobile("19906000001").getId());
        // Only child is returned, because the father lookup gives direct children and not the
        // grandchild.
        assertEquals(Arrays.asList(child.getId()), ids(agentInfoDalService.findAgentsByFatherId(top.getId())));
        // Every descendant of top is returned in the order child, then grandchild.
        assertEquals(Arrays.asList(child.getId(), grandchild.getId()), agentInfoDalService.getAllChildAgentIdsByTopAgentId(top.getId()));
        // a blank search key is dropped, so it finds the whole chain instead of nothing
        assertEquals(2, agentInfoDalService.findAgentsBySearchConditionAndTopAgent(top.getId(), null, "  ", 0, 10).size());
        // The count is 1 because child is the only agent at level 2 whose name matches "i6".
        assertEquals(1, agentInfoDalService.getAgentsNumBySearchConditionAndTopAgent(top.getId(), 2, "i6"));

        Map<String, Object> permission = new HashMap<String, Object>();
        // Logging in with grandchild's mobile and type 1 returns grandchild and also fills the
        // permission map passed in.
        AgentPo login = agentInfoDalService.getLoginAgentUserRoleInfoByAccountAndType("19906000003", 1, permission);
        assertEquals(grandchild.getId(), login.getId());
        // Paused is true even though only top has a paused row, so the flag follows the top of the
        // login agent's chain.
        assertTrue(login.getPaused());
        assertEquals(false, permission.get("isAccountCopy"));
    }

    @Test
    public void agentAddedAndUpdated() {
        AgentPo agent = add("i6 new", "19906000011", "");
        agent.setName("i6 renamed");
        // A second saveOrUpdate on an agent that now has an id updates the name in place.
        agentInfoDalService.saveOrUpdate(agent);
        assertEquals("i6 renamed", agentInfoDalService.getAgentBaseInfoById(agent.getId()).getName());

        agentInfoDalService.saveOrUpdateAgentEmail(agent.getId(), "a@example.com");
        agentInfoDalService.saveOrUpdateAgentEmail(agent.getId(), "b@example.com");
        assertEquals("b@example.com", agentInfoDalService.getAgentEmail(agent.getId()).getEmail());
    }

    @Test
    public void exportTaskCommittedClaimedAndUpdated() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Date start = day.parse("2024-03-01"), end = day.parse("2024-03-31");
        // The task is committed twice with identical arguments before anything is claimed.
        agentInfoDalService.commitExportTask(TASK_AGENT, (byte) 1, 2, "t@example.com", start, end, 77L);
        agentInfoDalService.commitExportTask(TASK_AGENT, (byte) 1, 2, "t@example.com", start, end, 77L);

        ExportDataTaskPo task = null;
        // Claiming the tasks yields exactly one for TASK_AGENT; the assertNull guard fails if a
        // second one appears. That one task already has status 2.
        for (ExportDataTaskPo claimed : agentInfoDalService.getExportDataTask()) {
            if (claimed.getAgentId() == TASK_AGENT) {
                assertEquals(null, task);
                task = claimed;
            }
        }
        assertEquals(Byte.valueOf((byte) 2), task.getTaskStatus());
        assertEquals(Long.valueOf(77L), task.getCourseNumber());
        // A second claim returns an empty list, so tasks that were already claimed are not handed
        // out again. This requires that no other pending tasks exist in the table.
        assertTrue(agentInfoDalService.getExportDataTask().isEmpty());

        task.setTaskStatus((byte) 3);
        // The update reports one row changed, and a raw read confirms that the status is now 3.
        assertEquals(1, agentInfoDalService.updateExportDataTask(task));
        assertEquals(Integer.valueOf(3), jdbcTemplate.queryForObject(
                "select task_status from export_data_task where id = ?", Integer.class, task.getId()));
    }

    /**
     * Maps agents to their ids, keeping the list order for list equality checks.
     */
    private static List<Integer> ids(List<AgentPo> agents) {
        List<Integer> ids = new ArrayList<Integer>();
        for (AgentPo agent : agents) {
            ids.add(agent.getId());
        }
        return ids;
    }
}
