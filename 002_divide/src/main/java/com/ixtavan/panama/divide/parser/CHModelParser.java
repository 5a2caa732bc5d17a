/*
 * Parses a trimmed string of exactly four underscore-separated fields (key, version, type and
 * payload) into a CHModel. It returns null for null or blank input, for any other field count, or
 * when the model's own validity check fails. The type field decides how the payload is read: as an
 * agent id, as deduplicated student numbers, as an agent id followed by students, or as a student
 * paired with a course. Malformed numbers throw NumberFormatException instead of returning null.
 */
package com.ixtavan.panama.divide.parser;

import com.ixtavan.panama.divide.api.constant.CHType;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
import com.ixtavan.panama.divide.bo.CHModel;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CHModelParser {

    private static final String SEPARATOR = "_";

    private static final String NUMBERS_SEPARATOR = "-";

    private static final String TYPES_SEPARATOR = "-";

    public static CHModel parse(String ch) {
        if (ch == null) {
            return null;
        }
        ch = ch.trim();
        if (ch.isEmpty()) {
            return null;
        }
        // String.split drops trailing empty strings, so "k_1_0_" yields three terms and is
        // rejected below.
        String[] terms = ch.split(SEPARATOR);
        if (terms.length != 4) {
            return null;
        }
        CHModel chModel = new CHModel();
        chModel.setKey(terms[0]);
        chModel.setVersion(Integer.parseInt(terms[1]));
        parseType(chModel, terms[2]);
        // A type that matches none of these branches leaves the payload unread, and isValid
        // decides the outcome.
        if (chModel.getType() == CHType.NORMAL) {
            chModel.setAgentId(Integer.parseInt(terms[3]));
        }
        if (chModel.getType() == CHType.STUDENT_SHARE) {
            chModel.setStudentNumbers(parseStudentNumbers(terms[3]));
        }
        if (chModel.getType() == CHType.AGENT_STUDENT_MIXTURE) {
            fillAgentAndStudents(chModel, terms[3]);
        }
        if (chModel.getType() == CHType.STUDENT_REWARD) {
            fillStudentAndCourse(chModel, terms[3]);
        }
        if (!chModel.isValid()) {
            return null;
        }
        return chModel;
    }

    private static void parseType(CHModel chModel, String term) {
        // COURSE_PURCHASE is the default when the type field has no "-" suffix: "2" gives type 2
        // with COURSE_PURCHASE, while "2-1" sets the ownership from 1.
        chModel.setOwnershipType(OwnershipType.COURSE_PURCHASE);
        String[] types = term.split(TYPES_SEPARATOR);
        chModel.setType(Integer.parseInt(types[0]));
        if (types.length > 1) {
            chModel.setOwnershipType(Integer.parseInt(types[1]));
        }
    }

    private static List<Long> parseStudentNumbers(String term) {
        // 去重
        List<Long> studentNumbers = new LinkedList<>();
        Set<Long> studentNumberSet = new HashSet<>();
        String[] numbers = term.split(NUMBERS_SEPARATOR);
        for (String number : numbers) {
            // Blank segments come from doubled separators such as "5--7" and are skipped; segments
            // are not trimmed before parsing, so " 5" throws.
            if (number == null || number.trim().isEmpty()) {
                continue;
            }
            Long studentNumber = Long.parseLong(number);
            // The set gives fast duplicate checks while the list keeps first-seen order, so
            // "5-7-5" gives [5, 7].
            if (!studentNumberSet.contains(studentNumber)) {
                //元素顺序与ch一致
                studentNumberSet.add(studentNumber);
                studentNumbers.add(studentNumber);
            }
        }
        return studentNumbers;
    }

    private static void fillAgentAndStudents(CHModel chModel, String term) {
        // 去重
        List<Long> studentNumbers = new LinkedList<>();
        Set<Long> studentNumberSet = new HashSet<>();
        //agentId-studentNumber1-studentNumber2-...
        String[] numbers = term.split(NUMBERS_SEPARATOR);
        for (int i = 0; i < numbers.length; i++) {
            // The first segment is always the agent id, so "9-5-5-6" gives agent 9 and students
            // [5, 6].
            if (i == 0) {
                chModel.setAgentId(Integer.parseInt(numbers[i]));
                continue;
            }
            if (numbers[i] == null || numbers[i].trim().isEmpty()) {
                continue;
            }
            Long studentNumber = Long.parseLong(numbers[i]);
            if (!studentNumberSet.contains(studentNumber)) {
                studentNumberSet.add(studentNumber);
                studentNumbers.add(studentNumber);
            }
        }
        chModel.setStudentNumbers(studentNumbers);
    }


    private static void fillStudentAndCourse(CHModel chModel, String term) {
        List<Long> studentNumbers = new LinkedList<>();
        //studentNumber-courseNumber
        String[] numbers = term.split(NUMBERS_SEPARATOR);
        // Any other segment count leaves the student and course unset, so isValid decides.
        if (numbers.length == 2) {
            studentNumbers.add(Long.parseLong(numbers[0]));
            chModel.setStudentNumbers(studentNumbers);
            chModel.setCourseNumber(Long.parseLong(numbers[1]));
        }
    }
}
