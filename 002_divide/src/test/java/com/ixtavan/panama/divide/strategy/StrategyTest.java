package com.ixtavan.panama.divide.strategy;

import static com.ixtavan.panama.divide.Fixtures.agent;
import static com.ixtavan.panama.divide.Fixtures.course;
import static com.ixtavan.panama.divide.Fixtures.strategyModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.EveryBodyShareCoursePo;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.CrossDivideModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.nucleus.dict.KVDictManager;
import com.ixtavan.panama.divide.validator.dividemodel.DMPositiveValidator;
import com.ixtavan.panama.divide.validator.dividemodel.DMSumValidator;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

/** One calcDivide per strategy family; shares worked out by hand in millionths. */
public class StrategyTest {

    /**
     * Tolerance for double comparisons. Shares are sums of products of decimal fractions, so exact
     * equality would fail on rounding.
     */
    private static final double E = 1e-9;

    /**
     * Checks that no share is negative and that all shares sum to 1 before comparing each share to
     * its expected value.
     */
    private static void assertShares(DivideModel dm, double own, double dev, double boc, double cms, Map<Integer, Double> agents) {
        assertTrue(new DMPositiveValidator().validate(dm));
        assertTrue("sums to 1", new DMSumValidator().validate(dm));
        assertEquals(own, dm.getOwnRatio(), E);
        assertEquals(dev, dm.getCourseDevRatio(), E);
        assertEquals(boc, dm.getBranchOperationCenterRatio(), E);
        assertEquals(cms, dm.getChannelManageSectionRatio(), E);
        // The size check makes the expected map exhaustive: an extra agent entry fails, even one
        // holding 0.0.
        assertEquals(agents.size(), dm.getAgentRatioMap().size());
        for (Map.Entry<Integer, Double> e : agents.entrySet()) {
            assertEquals("agent " + e.getKey(), e.getValue(), dm.getAgentRatioMap().get(e.getKey()), E);
        }
    }

    /**
     * Takes alternating id and ratio pairs. Ids must be int literals and ratios double literals: a
     * plain 0 as a ratio boxes to Integer and fails the cast. An odd count runs past the array.
     */
    private static Map<Integer, Double> shares(Object... idRatio) {
        Map<Integer, Double> m = new java.util.HashMap<>();
        for (int i = 0; i < idRatio.length; i += 2) {
            m.put((Integer) idRatio[i], (Double) idRatio[i + 1]);
        }
        return m;
    }

    @Test
    public void normal() {
        NormalStrategy strategy = new NormalStrategy();
        // The strategy is built with new, not by Spring, so its dictionary field is set by hand.
        ReflectionTestUtils.setField(strategy, "kvDictManager", new KVDictManager());
        // own 0.6; course dev 20% of 0.4 = 0.08, half to the developer, half above (role 20 -> operation centre);
        // agents split 0.32 by grade: A 1.0 -> B 0.5
        DivideModel dm = strategy.calcDivide(strategyModel(1, 2, course(9101, 3, 0.6, 0.5, 1),
                agent(11, false, 1.0, null, null), agent(12, false, 0.5, null, null)));
        // 0.6 + 0.04 + 0.04 + 0.16 + 0.16 = 1.0.
        assertShares(dm, 0.6, 0.04, 0.04, 0, shares(11, 0.16, 12, 0.16));
    }

    @Test
    public void selfClosed() {
        // your course: teacher 0; fee 5% to the developer; youShang keeps 0.95 minus K's custom level ratio 0.4
        StrategyModel sm = strategyModel(2, 3, course(9102, 3, 0.6, 1, 1),
                agent(21, false, null, null, null), agent(22, true, null, 1.0, 1), agent(23, false, null, 0.3, 2));
        // Index 1 is agent 22, the only agent created with the flag set.
        sm.getAgentModelList().get(1).getAgentDto().setTechServiceFeeRatio(new BigDecimal("0.05"));
        sm.setCourseCustomRatioTable(Collections.singletonMap(2, 0.4));
        DivideModel dm = new SelfClosedStrategy().calcDivide(sm);
        // 0.05 + 0.55 + 0.4 = 1.0.
        assertShares(dm, 0, 0.05, 0, 0, shares(21, 0.0, 22, 0.55, 23, 0.4));
        assertEquals(0, dm.getTopAgentRatio(), E);
    }

    @Test
    public void crossClosedOfflineCourse() {
        // owner agent's offline fee 0.2 comes out of teacher 0.7; the 0.3 left goes to US 1.0 -> K 0.5; boss 0
        StrategyModel sm = strategyModel(8, 4, course(9103, 2, 0.7, 1, 1),
                agent(31, false, 1.0, null, null), agent(32, true, 1.0, null, null), agent(33, false, 0.5, null, null));
        AgentPo owner = new AgentPo();
        owner.setTechServiceFeeRatio(new BigDecimal("0.1"));
        owner.setOfflineTechServiceFeeRatio(new BigDecimal("0.2"));
        sm.setCourseYouShangInfo(owner);
        // Teacher 0.7 - 0.2 = 0.5; 0.5 + 0.2 + 0.15 + 0.15 = 1.0.
        assertShares(new CrossClosedStrategy().calcDivide(sm), 0.5, 0.2, 0, 0, shares(31, 0.0, 32, 0.15, 33, 0.15));
    }

    @Test
    public void crossDivideModelsWithOtherRatiosDiffer() {
        // Equality takes the ratio into account, not only the two ids.
        assertFalse(new CrossDivideModel(1, 7, 0.1).equals(new CrossDivideModel(1, 7, 0.2)));
        assertTrue(new CrossDivideModel(1, 7, 0.1).equals(new CrossDivideModel(1, 7, 0.1)));
    }

    @Test
    public void externalUser() {
        // fixed fee 5%; teacher 0.6; 0.35 left: K without a grade counts 1.0 and takes it all from US
        DivideModel dm = new ExternalUserClosedStrategy().calcDivide(strategyModel(9, 4, course(9104, 3, 0.6, 1, 1),
                agent(41, false, 1.0, null, null), agent(42, true, 1.0, null, null), agent(43, false, null, null, null)));
        // 0.6 + 0.05 + 0.35 = 1.0.
        assertShares(dm, 0.6, 0.05, 0, 0, shares(41, 0.0, 42, 0.0, 43, 0.35));
    }

    @Test
    public void naturalFlowWithKefu() {
        // 0.4 left: dev 20% (0.08, half above), kefu 30% (0.12), the rest 0.2 split by ext ratio 0.5
        StrategyModel sm = strategyModel(3, 1, course(9105, 3, 0.6, 0.5, 0.5));
        sm.setKefuAgentId(77);
        DivideModel dm = new NaturalFlowStrategy().calcDivide(sm);
        // Developer side 0.04 plus half of the remaining 0.2 gives 0.14 on each side; 0.6 + 0.14 +
        // 0.14 + 0.12 = 1.0.
        assertShares(dm, 0.6, 0.14, 0.14, 0, shares());
        assertEquals(0.12, dm.getKefuRatio(), E);
    }

    @Test
    public void agentStudentMixtureOneStudent() {
        // not self-closed: fee 3.7%; teacher 0.6; student 555 gets fst 0.1, the leaf snd 0.05,
        // dis 0.02 goes above the developer, the root keeps 1-0.1-0.05-0.02-0.037-0.6 = 0.193
        StrategyModel sm = strategyModel(6, 2, course(9106, 3, 0.6, 1, 1),
                agent(61, false, 1.0, null, null), agent(62, false, 0.8, null, null), agent(63, false, 0.5, null, null));
        EveryBodyShareCoursePo share = new EveryBodyShareCoursePo();
        share.setFstRatio(new BigDecimal("0.1"));
        share.setSndRatio(new BigDecimal("0.05"));
        share.setDisRatio(new BigDecimal("0.02"));
        sm.setEveryBodyShareCoursePo(share);
        sm.setStudentNumbers(Collections.singletonList(555L));
        DivideModel dm = new AgentStudentMixtureStrategy().calcDivide(sm);
        // Agent 62 must get no entry at all. The total is 0.6 + 0.037 + 0.02 + 0.193 + 0.05 + 0.1
        // = 1.0.
        assertShares(dm, 0.6, 0.037, 0.02, 0, shares(61, 0.193, 63, 0.05));
        assertEquals(Collections.singletonMap(555L, 0.1), dm.getStudentRatioMap());
    }

    @Test
    public void agentStudentMixtureSoldByTheRoot() {
        // the root (id above the Integer cache) sells: the leaf's snd 0.05 stays with it, 0.193 + 0.05
        StrategyModel sm = strategyModel(6, 2, course(9111, 3, 0.6, 1, 1), agent(300, false, 1.0, null, null));
        EveryBodyShareCoursePo share = new EveryBodyShareCoursePo();
        share.setFstRatio(new BigDecimal("0.1"));
        share.setSndRatio(new BigDecimal("0.05"));
        share.setDisRatio(new BigDecimal("0.02"));
        sm.setEveryBodyShareCoursePo(share);
        sm.setStudentNumbers(Collections.singletonList(557L));
        // 0.193 + 0.05 = 0.243; 0.6 + 0.037 + 0.02 + 0.243 + 0.1 = 1.0.
        assertShares(new AgentStudentMixtureStrategy().calcDivide(sm), 0.6, 0.037, 0.02, 0, shares(300, 0.243));
    }

    @Test
    public void studentReward() {
        // no student_share dict: the student gets the default 5%; no course dev fee, the 0.35 left split by ext ratio 0.5
        StudentRewardStrategy strategy = new StudentRewardStrategy();
        // Set by hand, since the strategy is not built by Spring.
        ReflectionTestUtils.setField(strategy, "kvDictManager", new KVDictManager());
        StrategyModel sm = strategyModel(7, 5, course(9107, 3, 0.6, 1, 0.5));
        sm.setStudentNumbers(Collections.singletonList(556L));
        DivideModel dm = strategy.calcDivide(sm);
        // 0.6 + 0.05 + 0.175 + 0.175 = 1.0.
        assertShares(dm, 0.6, 0.175, 0.175, 0, shares());
        assertEquals(Collections.singletonMap(556L, 0.05), dm.getStudentRatioMap());
    }

    @Test
    public void vipCourseYourCourse() {
        // vip course: teacher 0.5, channel 0.3, the platform keeps 0.2; US 1.0 -> K 0.5 split the channel
        CourseModel vip = course(9108, 3, 0.5, 1, 1);
        vip.setVipCourse(true);
        vip.setChannelDivideRatio(0.3);
        DivideModel dm = new VipSelfClosedStrategy().calcDivide(strategyModel(20, 3, vip,
                agent(71, false, null, null, null), agent(72, true, null, 1.0, 1), agent(73, false, null, 0.5, 2)));
        // 0.5 + 0.2 + 0.15 + 0.15 = 1.0.
        assertShares(dm, 0.5, 0.2, 0, 0, shares(71, 0.0, 72, 0.15, 73, 0.15));
    }

    @Test
    public void vipUserOthersCourse() {
        // vip teacher keeps 0.7; the owner agent's fee 0.1 to the platform; the 0.2 left to US 1.0 -> K 0.5
        StrategyModel sm = strategyModel(22, 4, course(9109, 3, 0.7, 1, 1),
                agent(81, false, 1.0, null, null), agent(82, true, 1.0, null, null), agent(83, false, 0.5, null, null));
        AgentPo owner = new AgentPo();
        owner.setTechServiceFeeRatio(new BigDecimal("0.1"));
        sm.setCourseYouShangInfo(owner);
        // 0.7 + 0.1 + 0.1 + 0.1 = 1.0.
        assertShares(new VipUserCrossClosedStrategy().calcDivide(sm), 0.7, 0.1, 0, 0, shares(81, 0.0, 82, 0.1, 83, 0.1));
    }

    @Test
    public void vipCourseNaturalFlow() {
        // teacher 0.5; platform 0.2, half above the developer; the channel's 0.3 split by ext ratio 0.5
        CourseModel vip = course(9110, 3, 0.5, 0.5, 0.5);
        vip.setChannelDivideRatio(0.3);
        // 0.1 plus half of 0.3 gives 0.25 on each side; 0.5 + 0.25 + 0.25 = 1.0.
        assertShares(new VipNaturalFlowStrategy().calcDivide(strategyModel(23, 1, vip)), 0.5, 0.25, 0.25, 0, shares());
    }
}
