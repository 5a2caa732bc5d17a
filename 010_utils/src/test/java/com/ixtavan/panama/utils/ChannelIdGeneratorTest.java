/*
 * Checks that ChannelIdGenerator turns a user id, a role and a channel type into a short id and
 * reads it back, and that a role it does not accept is refused with a BusinessException carrying a
 * fixed message.
 */
package com.ixtavan.panama.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ChannelIdGeneratorTest {

    private final ChannelIdGenerator generator = new ChannelIdGenerator();

    @Test
    public void generatesAndDecodesChannelId() {
        String id = generator.generateChannelId(123, 6, "qudao");
        // User 123, role 6 and "qudao" are expected to give "o_123_qd". The ChannelInfo
        // constructor takes the role before the user id, the reverse of the order
        // generateChannelId takes them in.
        assertEquals("o_123_qd", id);
        assertEquals(new ChannelInfo(6, 123, "qudao"), generator.decodeChannelIdInfo(id));
    }

    @Test
    public void rejectsUnknownRole() {
        try {
            generator.generateChannelId(123, 1, "share");
            // This line is reached only if role 1 was accepted, and reaching it fails the test.
            fail();
        } catch (BusinessException e) {
            assertEquals("不合法的用户角色", e.getMessage());
        }
    }
}
