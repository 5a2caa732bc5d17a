/*
 * Integration test of the score and ranking data services against the database set up by
 * panama-dal.xml. Before each test every row keyed by agent ids TOP..A3 is deleted. The tests then
 * write an agent tree, score rules, daily score rows, totals, payments and rank settings, mostly
 * by raw JdbcTemplate inserts, and check what each service reads back. The ranking asserts depend
 * on the order of steps: totals and consumed score are written before the orders they affect are
 * checked.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.comm.ScoreRuleType;
import com.ixtavan.panama.dal.po.CompeteRankSearchRulePo;
import com.ixtavan.panama.dal.po.ScoreDetailStatPo;
import com.ixtavan.panama.dal.po.ScorePaymentInfoPo;
import com.ixtavan.panama.dal.po.ScoreRewardRulePo;
import com.ixtavan.panama.dal.po.ScoreRulePo;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class ScoreRankDalTest {

    /**
     * TOP is the root; A1 and A2 sit directly under it and A3 under A1. The ids are consecutive,
     * so one BETWEEN range covers all four.
     */
    private static final int TOP = 911000, A1 = 911001, A2 = 911002, A3 = 911003;

    @Resource(name = "scoreRuleDalService")
    private ScoreRuleDalService scoreRuleDalService;
    @Resource(name = "scoreRewardRuleDalService")
    private ScoreRewardRuleDalService scoreRewardRuleDalService;
    @Resource(name = "scoreDetailStatDalService")
    private ScoreDetailStatDalService scoreDetailStatDalService;
    @Resource(name = "scoreTotalStatDalService")
    private ScoreTotalStatDalService scoreTotalStatDalService;
    @Resource(name = "scorePaymentDalService")
    private ScorePaymentDalService scorePaymentDalService;
    @Resource(name = "competeRankAverageConfDalService")
    private CompeteRankAverageConfDalService competeRankAverageConfDalService;
    @Resource(name = "competeRankSearchRuleDalService")
    private CompeteRankSearchRuleDalService competeRankSearchRuleDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    @Before
    public void clean() {
        // Rows left from an earlier run would clash with the fixed ids and skew the counts, so
        // each table is cleared for the inclusive range TOP..A3; agent is keyed by id, the other
        // tables by agent_id.
        for (String where : Arrays.asList("agent where id", "score_rule where agent_id", "score_reward_rule where agent_id",
                "score_detail_stat where agent_id", "score_total_stat where agent_id", "score_payment_info where agent_id",
                "compete_rank_search_rule where agent_id")) {
            jdbcTemplate.update("delete from " + where + " between " + TOP + " and " + A3);
        }
        // This table's fixtures use TOP as rank_type, so they are removed by that value.
        jdbcTemplate.update("delete from compete_rank_average_conf where rank_type = " + TOP);
    }

    @Test
    public void scoresCountedAndAgentsRanked() throws Exception {
        scoreRuleDalService.saveOrUpdateScoreRules(Arrays.asList(rule(1, 2), rule(2, 3)));
        // Saving type 1 again with 5 overwrites the earlier 2, so there are still two rules and
        // the first has score 5.
        scoreRuleDalService.saveOrUpdateScoreRules(Arrays.asList(rule(1, 5)));
        List<ScoreRulePo> rules = scoreRuleDalService.getScoreRuleByTopAgentId(TOP);
        assertEquals(2, rules.size());
        assertEquals(5, rules.get(0).getScore().intValue());

        jdbcTemplate.update("insert into agent (id, agent_path) values (" + TOP + ", ''), (" + A1 + ", '/" + TOP + "'), ("
                + A2 + ", '/" + TOP + "'), (" + A3 + ", '/" + TOP + "/" + A1 + "')");
        String detail = "insert into score_detail_stat (agent_id, stat_date, score_type, number, score) values (?, ?, ?, ?, ?)";
        // Worked sums: A1 earns 5 on each day, 10 in all; A2 earns 15 of type 1 and 3 of type 2 on
        // the second day, 18 in all; A3 earns nothing.
        jdbcTemplate.update(detail, A1, "2020-05-01", 1, 1, 5);
        jdbcTemplate.update(detail, A1, "2020-05-02", 1, 1, 5);
        jdbcTemplate.update(detail, A2, "2020-05-02", 1, 3, 15);
        jdbcTemplate.update(detail, A2, "2020-05-02", 2, 1, 3);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date begin = f.parse("2020-05-01 00:00"), end = f.parse("2020-05-02 23:59");
        assertEquals(3, scoreDetailStatDalService.getScoreDetailStatInfoByAgentIds(Arrays.asList(A1, A2), begin, end).size());
        // end falls on the second day, so A2's day score is 15 + 3 = 18.
        assertEquals(18, scoreDetailStatDalService.getAgentScoreOfDay(A2, end).intValue());
        List<ScoreDetailStatPo> logins = scoreDetailStatDalService.getScoreDetailByTypeList(A2, end, Arrays.asList(1));
        assertEquals(3, logins.get(0).getNumber().intValue());
        // Ordered by score type 1 with 0: A2 (15), then A1 (10), then A3, which has no rows.
        assertEquals(Arrays.asList(A2, A1, A3),
                scoreDetailStatDalService.getOrderAgentIds(new ArrayList<Integer>(Arrays.asList(A1, A2, A3)), 1, 0, begin, end));
        // Of TOP's three descendants, only A3 has no score rows in the range.
        assertEquals(1, scoreDetailStatDalService.countInactiveAgentNumber(TOP, begin, end).intValue());

        jdbcTemplate.update("insert into score_total_stat (agent_id, total_score) values (?, ?), (?, ?)", A1, 10, A2, 18);
        scoreTotalStatDalService.updateTotalConsumeScore(A2, 12);
        List<Integer> all = Arrays.asList(A1, A2, A3);
        // With 1 the order runs the other way: A3 (no total), A1 (10), A2 (18).
        assertEquals(Arrays.asList(A3, A1, A2), scoreDetailStatDalService.getOrderAgentIds(new ArrayList<Integer>(all),
                ScoreRuleType.TOTAL_SCORE, 1, begin, end));
        assertEquals(Arrays.asList(A1, A2, A3), scoreDetailStatDalService.getOrderAgentIds(new ArrayList<Integer>(all),
                ScoreRuleType.VALID_SCORE, 0, begin, end));
        // A1 (10) leads A2 although A2's total is 18, which fits only if the 12 set by
        // updateTotalConsumeScore counts against A2.
        assertEquals(A1, scoreTotalStatDalService.getTotalInfosByAgentIdsOrderByValidScore(all).get(0).getAgentId().intValue());
        assertEquals(12, scoreTotalStatDalService.getScoreTotalInfoByAgentId(A2).getTotalConsumeScore().intValue());

        // Of these two records only the status-1 one is counted and summed below (1 record, 8
        // points), while the paged listing returns both.
        scorePaymentDalService.saveConsumeScoreRecord(payment(8, 1));
        scorePaymentDalService.saveConsumeScoreRecord(payment(4, 0));
        assertEquals(1, scorePaymentDalService.getAgentConsumeRecordCount(A2));
        assertEquals(2, scorePaymentDalService.getAllPaymentRecord(A2, 0, 10).size());
        assertEquals(8, scorePaymentDalService.getTotalConsumePointByAgentId(A2));

        jdbcTemplate.update("insert into compete_rank_average_conf (rank_type, stat_type, total_rank_num, average_value) values (?, ?, ?, ?), (?, ?, ?, ?)",
                TOP, 1, 50, 3.5, TOP, 2, 40, 7);
        assertEquals(40, competeRankAverageConfDalService.getRankTotalNumConf(TOP, 2).getTotalRankNum().intValue());
        // compareTo ignores scale where BigDecimal.equals would not; the first element is stat
        // type 1.
        assertEquals(0, new BigDecimal("3.5").compareTo(
                competeRankAverageConfDalService.getAverageCompeteDataConfList(TOP, Arrays.asList(1, 2)).get(0).getAverageValue()));
        CompeteRankSearchRulePo search = new CompeteRankSearchRulePo();
        search.setRankId("rank-" + A1);
        search.setAgentId(A1);
        search.setStatDate(end);
        search.setRankType(1);
        search.setStatType(2);
        search.setSearchRule("{\"grade\":3}");
        competeRankSearchRuleDalService.insertSelective(search);
        // The stored rule is found both by date, agent, rank type and stat type, and by its rank
        // id.
        assertEquals(1, competeRankSearchRuleDalService.getSearchRule(end, A1, 1, 2).size());
        assertEquals("{\"grade\":3}", competeRankSearchRuleDalService.getSearchStatByRankId("rank-" + A1).getSearchRule());
    }

    @Test
    public void blankRewardIsStoredAsNoReward() {
        // A reward made only of spaces comes back as an empty string, and level 50 sorts first.
        ScoreRewardRulePo blank = reward(50, "  ");
        scoreRewardRuleDalService.saveOrUpdateScoreRewardRules(TOP, Arrays.asList(reward(100, "book"), blank));
        List<ScoreRewardRulePo> ordered = scoreRewardRuleDalService.getOrderScoreRewardRuleByTopAgentId(TOP);
        assertEquals("", ordered.get(0).getScoreReward());
        // The minimum reward rule passes over level 50, whose reward is empty, and returns level
        // 100.
        assertEquals(100, scoreRewardRuleDalService.getScoreMinRewardRuleByAgentId(TOP).getScoreLevel().intValue());
        // A new list for TOP replaces the previous set, leaving one rule.
        scoreRewardRuleDalService.saveOrUpdateScoreRewardRules(TOP, Arrays.asList(reward(200, "pen")));
        assertEquals(1, scoreRewardRuleDalService.getScoreRewardRuleByTopAgentId(TOP).size());
    }

    /**
     * Fixtures built here use TOP, or A2 for payments, so clean removes them.
     */
    private ScoreRulePo rule(int type, int score) {
        ScoreRulePo po = new ScoreRulePo();
        po.setAgentId(TOP);
        po.setScoreType(type);
        po.setScore(score);
        return po;
    }

    private ScoreRewardRulePo reward(int level, String reward) {
        ScoreRewardRulePo po = new ScoreRewardRulePo();
        po.setAgentId(TOP);
        po.setScoreLevel(level);
        po.setScoreReward(reward);
        return po;
    }

    private ScorePaymentInfoPo payment(int point, int status) {
        ScorePaymentInfoPo po = new ScorePaymentInfoPo();
        po.setAgentId(A2);
        po.setConsumePoint(point);
        po.setStatus(status);
        return po;
    }
}
