/*
 * Checks that push tasks are handed out only once. The first getTasks call drains anything left by
 * earlier runs. Then two tasks are inserted, and the test expects both back in insertion order
 * with their content intact. A further call should return an empty list until more tasks arrive.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtavan.panama.dal.po.WxMsgPushTaskPo;

import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class WxPushMsgDalServiceTest {

    @Resource(name = "wxPushMsgDalService")
    private WxPushMsgDalService wxPushMsgDalService;

    @Test
    public void tasksAreHandedOutOnceFromTheCursor() {
        wxPushMsgDalService.getTasks();
        wxPushMsgDalService.insertWxPushTask(task("o1"));
        wxPushMsgDalService.insertWxPushTask(task("o2"));
        List<WxMsgPushTaskPo> tasks = wxPushMsgDalService.getTasks();
        assertEquals(2, tasks.size());
        assertEquals("o1", tasks.get(0).getOpenId());
        assertEquals("{\"first\":\"o2\"}", tasks.get(1).getContent());
        assertTrue(wxPushMsgDalService.getTasks().isEmpty());
    }

    private WxMsgPushTaskPo task(String openId) {
        WxMsgPushTaskPo po = new WxMsgPushTaskPo();
        po.setAppId("wx9t-push");
        po.setOpenId(openId);
        po.setTemplateId("TPL-PUSH");
        po.setContent("{\"first\":\"" + openId + "\"}");
        return po;
    }
}
