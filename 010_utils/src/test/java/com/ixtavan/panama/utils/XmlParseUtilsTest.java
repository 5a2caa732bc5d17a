/*
 * Checks that parseXml maps each child of the root element to its text, with the CDATA wrapper
 * removed, and returns null for input carrying a DOCTYPE declaration.
 */
package com.ixtavan.panama.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class XmlParseUtilsTest {

    @Test
    public void parsesWechatPush() {
        Map<String, String> map = XmlParseUtils.parseXml("<xml><ToUserName><![CDATA[gh_1]]></ToUserName>"
                + "<MsgType>event</MsgType><Event>subscribe</Event></xml>");
        assertEquals("gh_1", map.get("ToUserName"));
        assertEquals("subscribe", map.get("Event"));
        // A size of 3 means only the three children become keys; the root element xml does not.
        assertEquals(3, map.size());
    }

    @Test
    public void refusesDoctype() {
        assertNull(XmlParseUtils.parseXml("<!DOCTYPE x [<!ENTITY e SYSTEM \"file:///etc/passwd\">]><xml><A>&e;</A></xml>"));
    }
}
