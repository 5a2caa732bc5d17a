/*
 * Integer role-type constants for departments, plus a fixed set of the codes that count as agent
 * roles, checked by isUsefulAgentRoleType.
 */
package com.ixtavan.panama.facade.wechat.enums;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 *          部门角色类型定义
 */
public class RoleEnum {

    /**
     * The codes are not contiguous: 3 to 10 for system and store roles, 20, 21 and 23 to 26 for
     * branch, center and group roles, and 1001 for the operations super account.
     */
    public static final int BRANCH_COMPANY = 20;
    public static final int AGENT = 21;// 行级代理
    public static final int BRANCH_COMPANY_MANAGE_CENTER = 23;// 分公司管理中心
    public static final int CHANNEL_MANAGE_CENTER = 24;// 渠道管理中心
    /**
     * RoleSetEnum puts this code in two preset groups, and its lookup order resolves it to
     * U_DAI_TOP.
     */
    public static final int SELF_SYSTEM_LEADER = 3;
    public static final int EMPLOYEE = 4;// 普通员工
    public static final int GOLDEN_CAN_GENERATE_CHILD = 5;// 金牌可生成子代理
    public static final int GOLDEN_CAN_NOT_GENERATE_CHILD = 6;// 金牌不可生成子代理
    public static final int SLIVER_CAN_GENERATE_CHILD = 7;// 银牌可生成子代理
    public static final int SLIVER_CAN_NOT_GENERATE_CHILD = 8;// 银牌不可生产子代理
    public static final int COPPER_OPEN_SYSTEM = 9;// olg铜牌门店
    public static final int COPPER_SELF_SYSTEM = 10;// 自建系统铜牌门店
    public static final int CENTER_MAMAGER = 1001;  // 运营活动超级帐号
    public static final int GROUP_LEADER = 25;// 扩圈找群组长
    public static final int GROUP_MEMBER = 26;// 扩圈找群组员
    /**
     * Holds twelve of the fifteen constants. BRANCH_COMPANY_MANAGE_CENTER (23),
     * CHANNEL_MANAGE_CENTER (24) and CENTER_MAMAGER (1001) are left out, so isUsefulAgentRoleType
     * returns false for them.
     */
    private static final Set<Integer> wholeUsefulAgentRoleSet = new HashSet<Integer>(Arrays.asList(BRANCH_COMPANY,
                                                                                                   AGENT,
                                                                                                   SELF_SYSTEM_LEADER,
                                                                                                   EMPLOYEE,
                                                                                                   GOLDEN_CAN_GENERATE_CHILD,
                                                                                                   GOLDEN_CAN_NOT_GENERATE_CHILD,
                                                                                                   SLIVER_CAN_GENERATE_CHILD,
                                                                                                   SLIVER_CAN_NOT_GENERATE_CHILD,
                                                                                                   COPPER_OPEN_SYSTEM,
                                                                                                   COPPER_SELF_SYSTEM,
                                                                                                   GROUP_LEADER,
                                                                                                   GROUP_MEMBER));

    /**
     * The int is boxed to Integer for the set lookup. For example, 21 gives true and 23 gives
     * false, as does any code not declared here, such as 22.
     */
    public static boolean isUsefulAgentRoleType(int roleType) {
        return wholeUsefulAgentRoleSet.contains(roleType);
    }
}
