/*
 * Tests the invitation card service: cards whose end time is set relative to now, scenes per agent
 * and per user, taking part, ranking by invitation count, counts of finished tasks, deleting a
 * card and storing an image relation. Cards belong to TOP, and users take part through AGENT or
 * TOP. Invitation counts live in user_invitation_count, keyed by user, app and card; the helper
 * writes them with SQL right after the service records the relation.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.ixtavan.panama.dal.po.InvitationCardPo;
import com.ixtavan.panama.dal.po.InvitedPeoplePo;
import com.ixtavan.panama.dal.po.UserInvitationCardImageRelPo;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class InvitationCardDalTest {

    private static final int TOP = 910301;
    private static final int AGENT = 910302;
    private static final String APP = "wx910301";

    @Resource(name = "invitationCardDalService")
    private InvitationCardDalService invitationCardDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    /**
     * Creates a card for TOP that needs 2 invitations and ends endOffsetMillis from now, so a
     * positive offset gives a running card and a negative one an ended card; callers read getId()
     * afterwards, so addInvitationCard must set it.
     */
    private InvitationCardPo card(long endOffsetMillis) {
        InvitationCardPo card = new InvitationCardPo();
        card.setAgentId(TOP);
        card.setTitle("invite 2 friends");
        card.setMinNumber(2);
        card.setEndTime(new Date(System.currentTimeMillis() + endOffsetMillis));
        invitationCardDalService.addInvitationCard(card);
        return card;
    }

    /**
     * Records userId as taking part through agentId by the service, then seeds that user's invited
     * count for APP with SQL.
     */
    private void takesPart(int cardId, int userId, int agentId, int invited) {
        invitationCardDalService.addInvitationAndIntroduceRel(cardId, userId, agentId);
        jdbcTemplate.update("insert into user_invitation_count (user_id, app_id, card_id, invitation_count) values (?, ?, ?, ?)",
                userId, APP, cardId, invited);
    }

    @Test
    public void cardsScenesAndRanking() {
        jdbcTemplate.update("delete from invitation_card where agent_id = " + TOP);
        jdbcTemplate.update("delete from invitation_scene where agent_id = " + AGENT);
        int cardId = card(86400000L).getId();
        card(-1000L);
        // One card runs for another day and one ended a second ago, so each flag value counts 1,
        // and the list with false returns the running card.
        assertEquals(1, invitationCardDalService.countInvitationCardsByAgentId(TOP, false));
        assertEquals(1, invitationCardDalService.countInvitationCardsByAgentId(TOP, true));
        assertEquals(cardId, invitationCardDalService.findInvitationCardsByAgentId(TOP, false, 0, 10).get(0).getId().intValue());

        int sceneId = invitationCardDalService.addAgentInvitationScene(AGENT, cardId, 1).getId();
        int userSceneId = invitationCardDalService.addUserInvitationScene(AGENT, cardId, 910311, 1).getId();
        assertEquals(sceneId, invitationCardDalService.getAgentInvitationScene(AGENT, cardId).getId().intValue());
        assertEquals(userSceneId, invitationCardDalService.getUserInvitationScene(AGENT, cardId, 910311).getId().intValue());

        // 910311 and 910312 take part through AGENT with 1 and 3 invitations and 910313 through
        // TOP with 2; against minNumber 2 that gives the two finished tasks and two distinct
        // agents counted below.
        takesPart(cardId, 910311, AGENT, 1);
        takesPart(cardId, 910312, AGENT, 3);
        takesPart(cardId, 910313, TOP, 2);
        // counts of one user in a second WeChat account count him once
        jdbcTemplate.update("insert into user_invitation_count (user_id, app_id, card_id, invitation_count) values (?, ?, ?, ?)",
                910312, "wx910302", cardId, 3);
        // 910312 heads AGENT's ranking for APP with 3, so the row under the other app is not added
        // to make 6.
        List<InvitedPeoplePo> rank = invitationCardDalService.findInvitedRankListWithAgentSelf(AGENT, APP, cardId, 0, 10);
        assertEquals(910312, rank.get(0).getIntroduceId().intValue());
        assertEquals(3, rank.get(0).getInvitationCount().intValue());
        assertEquals(3, invitationCardDalService.topAgentfindInvitedRankList(TOP, APP, cardId, 0, 10).size());
        assertEquals(2, invitationCardDalService.countNumberOfAgent(cardId).intValue());
        assertEquals(2, invitationCardDalService.countNumberOfDoneTask(cardId).intValue());
        assertEquals(2, invitationCardDalService.findMyRank(1, AGENT, cardId).intValue());
        assertEquals(3, invitationCardDalService.getInvitationCount(910312, APP, cardId).getInvitationCount().intValue());

        // a deleted card is gone for the agent but its task still counts
        invitationCardDalService.delInvitationCard(cardId);
        // After the delete the card lookup is null, yet AGENT still has one finished task: 910312
        // with 3 invitations; 910311 with 1 is below minNumber 2.
        assertNull(invitationCardDalService.getInvitationCardPoById(cardId));
        assertEquals(1, invitationCardDalService.countNumberOfDoneTaskIntroduceByAgent(AGENT, cardId).intValue());

        UserInvitationCardImageRelPo image = new UserInvitationCardImageRelPo();
        image.setAppId(APP);
        image.setInvitationCardId(cardId);
        image.setIntroducerId(910312);
        image.setQrCodeUrl("http://img.example.com/qr/910312.png");
        invitationCardDalService.saveInvitationImageRel(image);
        // assertEquals uses the PO's equals, so the row read back must match the saved object
        // under it.
        assertEquals(image, invitationCardDalService.getInvitationCardImageRelByAppIdAndInvitationCardIdAndIntroducerId(APP, cardId, 910312));
    }
}
