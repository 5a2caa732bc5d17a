/*
 * Groups RoleEnum codes into preset role sets. getRoleKey maps a code to its set, and getValue
 * returns the codes in a set.
 */
package com.ixtavan.panama.facade.wechat.enums;

/**
 *          部门角色类型预设组
 */
public enum RoleSetEnum {

    U_BRANCH_AGENT, // U代，行级代理，分公司
    U_DAI_TOP, // U代，系统负责人
    U_DAI, // 可生成子代理的部门
    U_KE, // 不可生成子代理的部门及门店
    U_MANAGER;  // 运营活动超级帐号

    private static final int[] U_BRANCH_AGENT_VALUE = { RoleEnum.BRANCH_COMPANY, RoleEnum.AGENT, };
    private static final int[] U_DAI_TOP_VALUE = { RoleEnum.SELF_SYSTEM_LEADER };
    /**
     * SELF_SYSTEM_LEADER (3) is in both this array and U_DAI_TOP_VALUE, so the check order in
     * getRoleKey decides which key it gets.
     */
    private static final int[] U_DAI_VALUE = { RoleEnum.SELF_SYSTEM_LEADER, RoleEnum.GOLDEN_CAN_GENERATE_CHILD,
                                     RoleEnum.SLIVER_CAN_GENERATE_CHILD, RoleEnum.GROUP_LEADER };
    private static final int[] U_KE_VALUE = { RoleEnum.GOLDEN_CAN_NOT_GENERATE_CHILD,
                                     RoleEnum.SLIVER_CAN_NOT_GENERATE_CHILD, RoleEnum.COPPER_OPEN_SYSTEM,
                                     RoleEnum.COPPER_SELF_SYSTEM, RoleEnum.GROUP_MEMBER };
    private static final int[] U_MANAGER_VALUE = { RoleEnum.CENTER_MAMAGER };

    /**
     * Checks the arrays in a fixed order and returns the first match, so code 3 always maps to
     * U_DAI_TOP, never U_DAI. Codes in no array, such as EMPLOYEE (4), 23 or 24, give null.
     */
    public static RoleSetEnum getRoleKey(int code) {
        if (hasValue(U_BRANCH_AGENT_VALUE, code)) {
            return U_BRANCH_AGENT;
        } else if (hasValue(U_DAI_TOP_VALUE, code)) {
            return U_DAI_TOP;
        } else if (hasValue(U_DAI_VALUE, code)) {
            return U_DAI;
        } else if (hasValue(U_KE_VALUE, code)) {
            return U_KE;
        } else if (hasValue(U_MANAGER_VALUE, code)) {
            return U_MANAGER;
        } else {
            return null;
        }
    }

    private static boolean hasValue(int[] array, int code) {
        for (int i : array) {
            if (i == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the static array itself, so a caller that writes into it changes the group for every
     * later getRoleKey and getValue call. A null key returns null.
     */
    public static int[] getValue(RoleSetEnum key) {
        if (key == U_BRANCH_AGENT) {
            return U_BRANCH_AGENT_VALUE;
        } else if (key == U_DAI_TOP) {
            return U_DAI_TOP_VALUE;
        } else if (key == U_DAI) {
            return U_DAI_VALUE;
        } else if (key == U_KE) {
            return U_KE_VALUE;
        } else if (key == U_MANAGER) {
            return U_MANAGER_VALUE;
        } else {
            return null;
        }
    }
}
