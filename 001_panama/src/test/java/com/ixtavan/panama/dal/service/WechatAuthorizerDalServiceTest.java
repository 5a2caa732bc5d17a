/*
 * Integration tests for the data services behind authorized WeChat accounts: account info with its
 * auto-reply, notice content and notice template settings, agent-to-account relations, followers,
 * open-id relations to agents, introductions between agents, union-id bindings and posters. Each
 * test first deletes its own fixtures by app id or agent id through the clean helper, then saves
 * through the services and reads the results back. Several assertions are relative or scoped by
 * app id because the database also holds other rows.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtavan.panama.dal.po.AgentAuthorizerUserIntroduceRelPo;
import com.ixtavan.panama.dal.po.AgentIntroductionRelationPo;
import com.ixtavan.panama.dal.po.AgentWechatUserInfoPo;
import com.ixtavan.panama.dal.po.AuthorizedGongzhonghaoInfoPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.po.ThirdplatformPosterPo;
import com.ixtavan.panama.dal.po.UmGzhAndGsxUserRelPo;
import com.ixtavan.panama.dal.po.WechatAgentBindPo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** WeChat authorizer (official account) configuration, its users and their bindings to agents; app ids wx9t*, agents 9090xx. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class WechatAuthorizerDalServiceTest {

    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbc;
    @Resource(name = "authorizedGongzhonghaoInfoDalService")
    private AuthorizedGongzhonghaoInfoDalService accounts;
    @Resource(name = "authorizerAutoReplyConfigDalService")
    private AuthorizerAutoReplyConfigDalService autoReplies;
    @Resource(name = "authorizerNoticeContentConfigDalService")
    private AuthorizerNoticeContentConfigDalService noticeContents;
    @Resource(name = "authorizerNoticeTemplateConfigDalService")
    private AuthorizerNoticeTemplateConfigDalService noticeTemplates;
    @Resource(name = "agentGongzhonghaoRelDalService")
    private AgentGongzhonghaoRelDalService agentAccounts;
    @Resource(name = "authorizerUserInfoDalService")
    private AuthorizerUserInfoDalService users;
    @Resource(name = "agentAuthorizerOpenIdRelDalService")
    private AgentAuthorizerOpenIdRelDalService openIds;
    @Resource(name = "agentWechatUserInfoDalService")
    private AgentWechatUserInfoDalService agentUsers;
    @Resource(name = "agentAuthorizerUserIntroduceRelDalService")
    private AgentAuthorizerUserIntroduceRelDalService introductions;
    @Resource(name = "wechatAgentBindDalService")
    private WechatAgentBindDalService binds;
    @Resource(name = "thirdplatformPosterDalService")
    private ThirdplatformPosterDalService posters;

    /**
     * Table and column are joined into the SQL text and only the value is bound, so callers pass
     * fixed table names.
     */
    private void clean(String table, String column, Object value) {
        jdbc.update("delete from " + table + " where " + column + " = ?", value);
    }

    @Test
    public void accountAndItsConfiguration() {
        clean("authorized_gongzhonghao_info", "app_id", "wx9t-config");
        AuthorizedGongzhonghaoInfoPo info = new AuthorizedGongzhonghaoInfoPo();
        info.setAppId("wx9t-config");
        info.setNickName("old name");
        // The second save for the same app id updates the first row instead of adding one, so the
        // nickname read back is the new one.
        accounts.saveOrUpdateAuthorizedGongzhonghaoInfo(info);
        info = new AuthorizedGongzhonghaoInfoPo();
        info.setAppId("wx9t-config");
        info.setNickName("new name");
        accounts.saveOrUpdateAuthorizedGongzhonghaoInfo(info);
        assertEquals("new name", accounts.getByAppId("wx9t-config").getNickName());
        // Ids with no row are simply absent: two ids go in and one record comes out.
        assertEquals(1, accounts.findByAppIds(Arrays.asList("wx9t-config", "wx9t-none")).size());

        for (String table : new String[] {"authorizer_auto_reply_config", "authorizer_notice_content_config", "authorizer_notice_template_config"}) {
            clean(table, "app_id", "wx9t-config");
        }
        jdbc.update("insert into authorizer_auto_reply_config (app_id, event_content, reply_content) values ('wx9t-config', 'subscribe', 'welcome')");
        jdbc.update("insert into authorizer_notice_content_config (app_id, notice_content) values ('wx9t-config', 'new order')");
        jdbc.update("insert into authorizer_notice_template_config (app_id, type, template_id) values ('wx9t-config', 1, 'TPL-1'), ('wx9t-config', 2, 'TPL-2')");
        assertEquals("welcome", autoReplies.getByAppIdAndEventType("wx9t-config", "subscribe").getReplyContent());
        // Notice content comes back as a plain string, and as null for an app id with no row.
        assertEquals("new order", noticeContents.getByAppId("wx9t-config"));
        assertNull(noticeContents.getByAppId("wx9t-none"));
        // There are two template rows, one per type, and the typed lookup picks the type 2
        // template.
        assertEquals(2, noticeTemplates.getByAppId("wx9t-config").size());
        assertEquals("TPL-2", noticeTemplates.getByAppIdAndType("wx9t-config", 2).getTemplateId());
    }

    @Test
    public void agentsAccountsAndTheirRemoval() {
        clean("agent_gongzhonghao_rel", "agent_id", 909001);
        // Repeating saveOrUpdate for the same agent and app id keeps one relation, while save adds
        // wx9t-b, giving two.
        agentAccounts.saveOrUpdateAgentGongzhonghaoRel(909001, "wx9t-a");
        agentAccounts.saveOrUpdateAgentGongzhonghaoRel(909001, "wx9t-a");
        agentAccounts.saveAgentGongzhonghaoRel(909001, "wx9t-b");
        assertEquals(2, agentAccounts.findAgentGongzhonghaoRelByAgentId(909001).size());
        assertEquals(Integer.valueOf(909001), agentAccounts.findAgentGongzhonghaoRelByAppId("wx9t-a").getAgentId());
        // The base-info list puts wx9t-b second, the order in which the relations were saved.
        assertEquals("wx9t-b", agentAccounts.findAgentGongzhonghaoBaseInfoByAgentId(909001).get(1).getGongzhonghaoId());
        // A baseline count, because relations of other agents in the database also appear in
        // getAllThirdUs.
        int all = agentAccounts.getAllThirdUs().size();

        // Setting wx9t-a's status to 1 drops it from every lookup checked below: the agent's list
        // starts with wx9t-b, the app-id lookup returns null and the global list shrinks by one.
        agentAccounts.updateAgentGongzhonghaoRelStatusByAuthorizedAppId("wx9t-a", 1);
        assertEquals("wx9t-b", agentAccounts.findAgentGongzhonghaoRelByAgentId(909001).get(0).getAppId());
        assertNull(agentAccounts.findAgentGongzhonghaoRelByAppId("wx9t-a"));
        assertEquals(all - 1, agentAccounts.getAllThirdUs().size());
    }

    @Test
    public void followersAndTheAgentsBehindThem() {
        clean("authorizer_user_info", "app_id", "wx9t-users");
        clean("agent_authorizer_open_id_rel", "app_id", "wx9t-users");
        clean("agent_wechat_user_info", "app_id", "wx9t-users");
        clean("um_gzh_and_gsx_user_rel", "top_agent_id", 909011);
        AuthorizerUserInfoPo user = follower("oA", "first");
        // saveOrUpdate returns the new id on insert and null when the same app id and open id
        // already exist, in which case the nickname is overwritten.
        Integer id = users.saveOrUpdate(user);
        assertNull(users.saveOrUpdate(follower("oA", "renamed")));
        users.save(follower("oB", "second"));
        assertEquals("renamed", users.getById(id).getNickname());
        assertEquals("second", users.getUserInfoByAppIdAndOpenId("wx9t-users", "oB").getNickname());
        assertNull(users.getUserInfoByAppIdAndOpenId("wx9t-users", " "));

        UmGzhAndGsxUserRelPo rel = new UmGzhAndGsxUserRelPo();
        rel.setUmGzhUid(id);
        rel.setTopAgentId(909011);
        users.insertUmGzhAndGsxUserRelPo(rel);
        // The relation is inserted, read back by the follower id, given a gsx uid and updated; the
        // next read shows 7001.
        rel = users.getUmGzhAndGsxUserRelPoByRel(id);
        rel.setGsxUid(7001);
        users.updateUmGzhAndGsxUserRelPo(rel);
        assertEquals(Integer.valueOf(7001), users.getUmGzhAndGsxUserRelPoByRel(id).getGsxUid());

        // Three saves: oB and then oA for agent 909012, and oB for 909013. The test expects oA to
        // be the first relation of 909012 and exactly two relations in total for the two agents.
        openIds.saveAgentAuthorizerOpenIdRel("wx9t-users", "oB", 909012, "13900009012");
        openIds.saveAgentAuthorizerOpenIdRel("wx9t-users", "oA", 909012, "13900009012");
        openIds.saveAgentAuthorizerOpenIdRel("wx9t-users", "oB", 909013, "13900009013");
        assertEquals("oA", openIds.findByAppIdAndAgentId("wx9t-users", 909012).get(0).getOpenId());
        assertEquals(2, openIds.findByAppIdAndAgentIds("wx9t-users", Arrays.asList(909012, 909013)).size());
        // The lookup by agent ids and mobile resolves oA, the open id of 909012, to its follower
        // row, hence the renamed nickname.
        assertEquals("renamed", users.getWechatUserInfo(Arrays.asList(909012, 909013), Arrays.asList("13900009012")).get(0).getNickname());
        assertEquals("oA", agentUsers.getAgentThirdWechatUserInfoPoByAgentId(909012, "wx9t-users", "13900009012").getOpenId());

        // saveOrUpdateAgentWechatInfo reports 1 for both the insert and the update of the same
        // agent, app and open id, and 0 for an empty record.
        assertEquals(1, agentUsers.saveOrUpdateAgentWechatInfo(agentUser("first")));
        assertEquals(1, agentUsers.saveOrUpdateAgentWechatInfo(agentUser("renamed")));
        assertEquals(0, agentUsers.saveOrUpdateAgentWechatInfo(new AgentWechatUserInfoPo()));
        assertEquals("renamed", agentUsers.getAgentWechatUserInfoPoByAgentId(909014, "13900009014").getNickname());
        // The multi-agent lookup, filtered by app id, returns the open id that agentUser sets.
        assertEquals("oS", agentUsers.getAgentWechatUserInfo(Arrays.asList(909014), Arrays.asList("13900009014"), "wx9t-users").get(0).getOpenId());
    }

    @Test
    public void introductionsBetweenAgents() {
        clean("agent_authorizer_user_introduce_rel", "app_id", "wx9t-intro");
        clean("agent_authorizer_open_id_rel", "app_id", "wx9t-intro");
        // Agent tree: 909022 under 909021, 909023 under 909022, and 909024 under a different root,
        // /909099. REPLACE INTO keeps reruns from failing on the existing ids.
        jdbc.update("replace into agent (id, name, mobile, agent_path) values (909021, 'top', '13900009021', ''),"
                + " (909022, 'introducer', '13900009022', '/909021'), (909023, 'introduced', '13900009023', '/909021/909022'),"
                + " (909024, 'other org', '13900009024', '/909099')");
        for (int agent = 909022; agent <= 909024; agent++) {
            // Each of 909022..909024 gets the open id 'o' plus its id; for 909022 the mobile is
            // '139000' followed by 909022 % 10000 = 9022.
            openIds.saveAgentAuthorizerOpenIdRel("wx9t-intro", "o" + agent, agent, "139000" + agent % 10000);
        }
        AgentAuthorizerUserIntroduceRelPo rel = introductions.save("wx9t-intro", "o909023", 909021);
        introductions.save("wx9t-intro", "o909024", 909022);
        // saveOrUpdate on an existing app id and open id returns the same row, which now points at
        // introducer 909022.
        assertEquals(rel.getId(), introductions.saveOrUpdate("wx9t-intro", "o909023", 909022).getId());
        assertEquals(Integer.valueOf(909022), introductions.getByAppIdAndOpenId("wx9t-intro", "o909023").getAgentId());
        rel.setAgentId(909022);
        // saveOrUpdateRelation given the entity itself keeps the same row; both lookups by id then
        // show its open id and introducer.
        introductions.saveOrUpdateRelation(rel);
        assertEquals("o909023", introductions.getAgentIntroductionById(rel.getId()).getUserOpenId());
        assertEquals(Integer.valueOf(909022), introductions.getAgentAuthorizerUserIntroduceRelPoById(rel.getId()).getAgentId());

        // Both relations now name 909022 as introducer, so what leaves a single result under
        // '/909021' is the introduced agent: 909023 is in that tree and 909024 is not. The name
        // and mobile come from the agent rows.
        List<AgentIntroductionRelationPo> inOrg = introductions.findAgentBelongRelationByAppId("wx9t-intro", "/909021", 0, 10);
        assertEquals(1, inOrg.size());
        assertEquals("introducer", inOrg.get(0).getIntroducerName());
        assertEquals("13900009023", inOrg.get(0).getIntroducedMobile());
        assertEquals(Integer.valueOf(1), introductions.getAgentBelongRelationCountByAppId("wx9t-intro", "/909021"));
        List<Integer> introduced = Arrays.asList(909023, 909024);
        // Querying by the introduced agents 909023 and 909024 returns both relations, and the
        // count agrees.
        assertEquals(2, introductions.findAgentBelongRelationByAppIdAndAgent("wx9t-intro", introduced, 0, 10).size());
        assertEquals(2, introductions.getAgentBelongRelationCountByAppIdAndAgent("wx9t-intro", introduced));
        // Only the relation of o909023 belongs to 909023, so its id is the single one returned.
        List<Integer> ids = introductions.getAgentBelongRelationIdsByAppIdAndAgent("wx9t-intro", Arrays.asList(909023));
        assertEquals(Arrays.asList(rel.getId()), ids);
        List<Integer> introducer = Arrays.asList(909022);
        // With an empty exclusion list, introducer 909022 has one relation inside '/909021';
        // excluding the id list just fetched removes it and gives zero.
        assertEquals(1, introductions.findAgentBelongRelationByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
                "wx9t-intro", introducer, Collections.<Integer>emptyList(), "/909021", 0, 10).size());
        assertEquals(0, introductions.getAgentBelongRelationCountByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
                "wx9t-intro", introducer, ids, "/909021"));
    }

    @Test
    public void wechatBindingsAndPosters() {
        clean("wechat_agent_bind", "agent_id", 909031);
        clean("agent_authorizer_open_id_rel", "app_id", "wx9t-bind");
        WechatAgentBindPo bind = new WechatAgentBindPo();
        bind.setAgentId(909031);
        bind.setUnionId("union-old");
        bind.setMobile("13900009031");
        binds.saveOrUpdateWechatAgentBindInfo(bind);
        // The second save carries the row fetched by mobile, so it writes union-new onto that row
        // rather than adding one.
        bind = binds.getByMobile("13900009031");
        bind.setUnionId("union-new");
        binds.saveOrUpdateWechatAgentBindInfo(bind);
        assertEquals("union-new", binds.findWechatAgentBindInfoListByAgentId(909031).get(0).getUnionId());
        // Only 909031 has a binding, and an empty agent list yields an empty result.
        assertEquals(1, binds.findWechatAgentBindInfoListByAgentIdList(Arrays.asList(909031, 909032)).size());
        assertTrue(binds.findWechatAgentBindInfoListByAgentIdList(Collections.<Integer>emptyList()).isEmpty());
        openIds.saveAgentAuthorizerOpenIdRel("wx9t-bind", "o909031", 909031, "13900009031");
        // For the third-party lookup the unionId field holds the open id from that app's open-id
        // relation.
        assertEquals("o909031", binds.findWechatAgentBindInfoForThirdListByAgentId(Arrays.asList(909031), "wx9t-bind").get(0).getUnionId());

        clean("thirdplatform_poster", "agent_id", 909031);
        ThirdplatformPosterPo poster = new ThirdplatformPosterPo();
        poster.setAgentId(909031);
        poster.setGongzhonghaoId(5);
        poster.setStorageId(100);
        poster.setStatus(1);
        // Save and update each report one row; the read with status 1 sees the new storage id, and
        // a null status finds nothing.
        assertEquals(1, posters.saveThirdplatformPosterInfo(poster));
        poster.setStorageId(101);
        assertEquals(1, posters.updateThirdplatformPosterInfo(poster));
        assertEquals(Integer.valueOf(101), posters.getThirdplatformPosterInfo(909031, 1).getStorageId());
        assertNull(posters.getThirdplatformPosterInfo(909031, null));
    }

    /**
     * All followers share the app id wx9t-users, so the cleanup by that app id removes them.
     */
    private AuthorizerUserInfoPo follower(String openId, String nickname) {
        AuthorizerUserInfoPo po = new AuthorizerUserInfoPo();
        po.setAppId("wx9t-users");
        po.setOpenId(openId);
        po.setNickname(nickname);
        return po;
    }

    /**
     * The fixed open id, agent and mobile make repeated saves target the same record; only the
     * nickname varies.
     */
    private AgentWechatUserInfoPo agentUser(String nickname) {
        AgentWechatUserInfoPo po = new AgentWechatUserInfoPo();
        po.setAppId("wx9t-users");
        po.setOpenId("oS");
        po.setAgentId(909014);
        po.setMobile("13900009014");
        po.setNickname(nickname);
        return po;
    }
}
