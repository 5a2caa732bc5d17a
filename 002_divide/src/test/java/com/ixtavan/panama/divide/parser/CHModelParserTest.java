/*
 * Checks that CHModelParser turns each of the four channel types into a CHModel, and that it
 * returns null for channels it cannot read.
 */
package com.ixtavan.panama.divide.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixtavan.panama.divide.bo.CHModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CHModelParserTest {

    @Test
    public void parsesEachChannelType() {
        // In type 1 the "1-2" field carries both the type and ownership 2. The agent id follows,
        // and the text round-trips through toNormalChannelStr.
        CHModel normal = CHModelParser.parse("um_1_1-2_7");
        assertEquals(Integer.valueOf(1), normal.getType());
        assertEquals(Integer.valueOf(2), normal.getOwnershipType());
        assertEquals(Integer.valueOf(7), normal.getAgentId());
        assertEquals("um_1_1-2_7", normal.toNormalChannelStr());

        // A repeated student number is dropped while order is kept, and the share channel reports
        // ownership 1.
        CHModel share = CHModelParser.parse("um_1_2_555-666-555");
        assertEquals(Integer.valueOf(1), share.getOwnershipType());
        assertEquals(Arrays.asList(555L, 666L), share.getStudentNumbers());

        CHModel mixture = CHModelParser.parse("um_1_3_100-555");
        assertEquals(Integer.valueOf(100), mixture.getAgentId());
        assertEquals(Collections.singletonList(555L), mixture.getStudentNumbers());

        // In the reward type the second number is the course number, not a second student.
        CHModel reward = CHModelParser.parse("um_1_4_555-9001");
        assertEquals(Collections.singletonList(555L), reward.getStudentNumbers());
        assertEquals(Long.valueOf(9001L), reward.getCourseNumber());
    }

    @Test
    public void rejectsBadChannels() {
        assertNull(CHModelParser.parse("um_2_1_7"));          // unknown version
        assertNull(CHModelParser.parse("um_1_5_7"));          // unknown type
        assertNull(CHModelParser.parse("um_1_2_1-2-3"));      // more than two students
        assertNull(CHModelParser.parse("um_1_4_555"));        // reward without course
        // A channel with one underscore-separated field too many is rejected.
        assertNull(CHModelParser.parse("um_1_1_7_8"));
        // Blank text yields null rather than an exception.
        assertNull(CHModelParser.parse(" "));
    }
}
