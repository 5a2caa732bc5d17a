/*
 * Runs SelfClosed2GradeStrategy.calcDivide on a hand-built two-grade chain and passes the divide
 * model to the Spring-wired DivideSnapshotBuilder, then checks every part of the snapshot. A
 * second case drops the leader from the chain but keeps its award relation, and expects build to
 * throw BizException. Both cases first seed the platform rows through Rows, so only the chain
 * differs between them.
 */
package com.ixtavan.panama.divide.snapshot;

import static com.ixtavan.panama.divide.Fixtures.agent;
import static com.ixtavan.panama.divide.Fixtures.course;
import static com.ixtavan.panama.divide.Fixtures.strategyModel;
import static org.junit.Assert.assertEquals;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.divide.Rows;
import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.strategy.SelfClosed2GradeStrategy;

import java.math.BigDecimal;
import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** The builder of the divide context, with the operation centre (23) and channel management (24) rows of ext_agent. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-divide.xml")
public class DivideSnapshotBuilderTest {

    @Resource
    private DivideSnapshotBuilder builder;
    @Resource
    private ApplicationContext context;

    /** A two-grade "your course": boss -> US (closed 1.0, fee 5%) -> [leader] -> K (closed 0.3), leader award 0.1. */
    private StrategyModel twoGradeYourCourse(boolean leaderInChain) {
        AgentModel boss = agent(51, false, null, null, null);
        AgentModel us = agent(52, true, null, 1.0, 1);
        // The 0.05 fee reappears as the role-20 platform sector and as the summary's second
        // figure.
        us.getAgentDto().setTechServiceFeeRatio(new BigDecimal("0.05"));
        // The leader carries 0.3 like K, yet its expected sector is the 0.1 award ratio set below,
        // not 0.3.
        AgentModel leader = agent(53, false, null, 0.3, 2);
        AgentModel k = agent(54, false, null, 0.3, 2);
        // Only the chain differs between the two branches; the leader relation below names agent
        // 53 in both.
        StrategyModel sm = leaderInChain ? strategyModel(10, 3, course(9201, 3, 0.6, 1, 1), boss, us, leader, k)
                : strategyModel(10, 3, course(9201, 3, 0.6, 1, 1), boss, us, k);
        TopAgentLeaderRelPo leaderRel = new TopAgentLeaderRelPo();
        leaderRel.setLeaderAgentId(53);
        leaderRel.setAwardRatio(new BigDecimal("0.1"));
        sm.setTopAgentLeaderRelPo(leaderRel);
        return sm;
    }

    @Test
    public void snapshotOfTwoGradeYourCourse() throws Exception {
        new Rows(context).platform();
        DivideSnapshot ds = builder.build(new SelfClosed2GradeStrategy().calcDivide(twoGradeYourCourse(true)));

        assertEquals("1", ds.getVersion());
        // 54 is the last agent in the chain, K.
        assertEquals(Integer.valueOf(54), ds.getAgentId());
        // the youShang's 0.55 (0.95 - K 0.3 - leader 0.1) is its own course's revenue: teacher side
        assertEquals(0.55, ds.getTeacherSector().getRatio(), 1e-9);
        // The role-23 and role-24 rows come from Rows, so their ids are read back from the
        // snapshot instead of being fixed in the test.
        Integer cid23 = ds.getPlatformSectors().get(1).getAgentId();
        assertEquals(Arrays.asList(new PlatformSector(900, 20, 0.05), new PlatformSector(cid23, 23, 0.0),
                new PlatformSector(ds.getPlatformSectors().get(2).getAgentId(), 24, 0.0)), ds.getPlatformSectors());
        // Sectors follow chain order, and boss and US keep zero entries.
        assertEquals(Arrays.asList(new AgentSector(51, 0.0), new AgentSector(52, 0.0), new AgentSector(53, 0.1),
                new AgentSector(54, 0.3)), ds.getAgentSectors());
        // 0.4 is the two non-zero agent sectors, 0.1 + 0.3; with 0.55 and 0.05 the four figures
        // sum to 1.
        assertEquals(new DivideSummary(0.55, 0.05, 0.4, 0.0), ds.getSummary());
        assertEquals(cid23, ds.getPlatformFromTeacherSectors().getAgentId());
    }

    @Test(expected = BizException.class)
    public void leaderOutsideTheChainFailsTheSum() throws Exception {
        new Rows(context).platform();
        // the leader's 0.1 is in the divide model but has no agent sector: the snapshot sums to 0.9
        builder.build(new SelfClosed2GradeStrategy().calcDivide(twoGradeYourCourse(false)));
    }
}
