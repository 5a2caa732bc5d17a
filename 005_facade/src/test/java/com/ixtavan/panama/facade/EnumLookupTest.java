/*
 * Checks the static lookup helpers of the wechat enums: a role mapped to its RoleSetEnum or to
 * null, a role flagged as not useful, a grade name by level, a course-type code translation and
 * account names by code.
 */
package com.ixtavan.panama.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ixtavan.panama.facade.wechat.enums.AccountType;
import com.ixtavan.panama.facade.wechat.enums.CourseTypeToAdmEnum;
import com.ixtavan.panama.facade.wechat.enums.FundAccountType;
import com.ixtavan.panama.facade.wechat.enums.GradeLevelEnum;
import com.ixtavan.panama.facade.wechat.enums.RoleEnum;
import com.ixtavan.panama.facade.wechat.enums.RoleSetEnum;

import org.junit.Test;

public class EnumLookupTest {

    @Test
    public void looksUpEnumsAndConstants() {
        assertEquals(RoleSetEnum.U_DAI, RoleSetEnum.getRoleKey(RoleEnum.GOLDEN_CAN_GENERATE_CHILD));
        assertNull(RoleSetEnum.getRoleKey(RoleEnum.CHANNEL_MANAGE_CENTER));
        assertFalse(RoleEnum.isUsefulAgentRoleType(RoleEnum.CENTER_MAMAGER));
        assertEquals("钻石U客", GradeLevelEnum.getByLevel(4).getName());
        assertEquals(3, CourseTypeToAdmEnum.getAdmCodeByPanamaCode(5));
        // 9 has no mapping, so getAdmCodeByPanamaCode answers -1 rather than null or an exception.
        assertEquals(-1, CourseTypeToAdmEnum.getAdmCodeByPanamaCode(9));
        assertEquals("优代", AccountType.getValueByCode(2));
        assertEquals("优商", FundAccountType.getValueByCode(4));
    }
}
