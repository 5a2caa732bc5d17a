/*
 * Spring integration test for ArticleDalService, run with stubs started once. The test adds three
 * articles for one agent, then pages and counts them, bumps the counters, and removes one. Each
 * article's end time and last-modify time are set so that the listing order and the
 * open-versus-ended split can be predicted.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtavan.panama.dal.po.ArticlePo;
import com.ixtavan.stubs.StubLauncher;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class ArticleDalServiceTest {

    private static final long DAY = 24 * 3600 * 1000L;

    @Resource(name = "articleDalService")
    private ArticleDalService articleDalService;

    @BeforeClass
    public static void stubs() throws Exception {
        StubLauncher.start();
    }

    @Test
    public void addListOpenCountCountersAndRemove() {
        int agentId = 905001;
        // "open" and "newer" end one day from now, and "ended" ended two days ago. "newer" has a
        // later modify time (2000) than "open" (1000).
        ArticlePo open = add(agentId, "open", 1, 1000);
        add(agentId, "newer", 1, 2000);
        add(agentId, "ended", -2, 3000);

        // A page of size 1 holds only "newer", so of the two open articles the one with the later
        // modify time comes first.
        List<ArticlePo> page = articleDalService.findArticleByAgentId(agentId, 0, 1, 2, false);
        assertEquals(1, page.size());
        assertEquals("newer", page.get(0).getTitle());
        assertEquals("ended", articleDalService.findArticleByAgentId(agentId, 0, 10, 2, true).get(0).getTitle());
        // The count of 2 matches the two articles that are still open.
        assertEquals(Long.valueOf(2), articleDalService.countArticleByAgentId(agentId, 1, null));
        assertEquals("content of open", articleDalService.getArticleById(open.getId()).getContent());

        // The counter is called twice with (1, 1) and once each with (2, 1) and (2, 2). Afterwards
        // the read count is 2 and the like count stays 0.
        articleDalService.statisticNumOfArticle(open.getId(), 1, 1);
        articleDalService.statisticNumOfArticle(open.getId(), 1, 1);
        articleDalService.statisticNumOfArticle(open.getId(), 2, 1);
        articleDalService.statisticNumOfArticle(open.getId(), 2, 2);
        ArticlePo base = articleDalService.getAgentIdByArticleId(open.getId());
        assertEquals(Integer.valueOf(agentId), base.getAgentId());
        assertEquals(Integer.valueOf(2), base.getReadNumber());
        assertEquals(Integer.valueOf(0), base.getLikeNumber());

        // The delete is soft: the article can still be read afterwards with isDel true, and the
        // count below drops to 1.
        articleDalService.delArticle(open);
        assertEquals(Long.valueOf(1), articleDalService.countArticleByAgentId(agentId, 2, false));
        assertTrue(articleDalService.getArticleById(open.getId()).getIsDel());
    }

    /**
     * Inserts an article whose end time is an offset in days from now and whose last-modify time
     * is a fixed epoch offset in milliseconds. Its counters start at 0 and it is not deleted. The
     * same object is returned so that its id can be used.
     */
    private ArticlePo add(int agentId, String title, int endInDays, long modifiedAt) {
        ArticlePo po = new ArticlePo();
        po.setAgentId(agentId);
        po.setTitle(title);
        po.setContent("content of " + title);
        po.setLastModifyTime(new Date(modifiedAt));
        po.setEndTime(new Date(System.currentTimeMillis() + endInDays * DAY));
        po.setReadNumber(0);
        po.setLikeNumber(0);
        po.setIsDel(false);
        articleDalService.addArticle(po);
        return po;
    }
}
