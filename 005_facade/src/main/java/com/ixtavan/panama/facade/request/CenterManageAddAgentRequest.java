/*
 * Holds the fields a center-management caller sends to add an agent, on top of BaseAgentRequest,
 * and checks them through the Validatable isValid method. isValid runs its checks in a fixed order
 * and stops at the first failure, logging one error and returning false. It returns true only when
 * every check passes. The offline ratio, deposit amount, account level, user number and grade
 * level are carried but not checked here.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.constant.UserRole;
import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.panama.facade.wechat.enums.RoleEnum;

import java.math.BigDecimal;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 中心管理添加代理商请求 **/
@Data
public class CenterManageAddAgentRequest extends BaseAgentRequest implements Validatable {

    private static final Logger log = LoggerFactory.getLogger(CenterManageAddAgentRequest.class);

    /** 直属机构 **/
    private Integer fatherAgentId; //父机构

    /** 代理商手机号 **/
    private String agentMobile;
    /** 技术服务费比例 **/
    private BigDecimal techServiceFeeRatio;
    /** 线下技术服务费比例 **/
    private BigDecimal offlineTechServiceFeeRatio;
    /** 预存金额 **/
    private Integer preDpositAmount;
    /** 账户级别 **/
    private Byte accountLevel;
    /** 用户编号 **/
    private Integer userNumber;
    /** 关联用户角色，只能为空、0或6 **/
    private Integer userRole;
    /** 角色类型 参考RoleEnum **/
    private Integer roleType;
    /** 等级的配置 **/
    private Integer gradeLevel;

    // 如果机构 的  roleType是3的话， 那么youShangType才会有值，只能为1或2
    private Integer youShangType;

    /**
     * isValid requires this, shiZiChName and youShangType only when roleType is
     * RoleEnum.SELF_SYSTEM_LEADER, and ignores them otherwise.
     */
    private String shiZiName;

    private String shiZiChName;

    /**
     * 有效性判断
     */
    @Override
    public boolean isValid() {
        if (null == fatherAgentId) {
            log.error("[AddTopAgentBySecretRequest] [isValid] [father agent id can not be null]");
            return false;
        }
        if (null == agentMobile) {
            log.error("[AddTopAgentBySecretRequest] [isValid] [mobile can not be null]");
            return false;
        }
        if (null == techServiceFeeRatio) {
            log.error("[AddTopAgentBySecretRequest] [isValid] [teach service fee ratio can not be null]");
            return false;
        }

        // A null roleType is rejected before the RoleEnum lookup, so that lookup never sees null.
        if (null == roleType || !RoleEnum.isUsefulAgentRoleType(roleType)) {
            log.error("[AddTopAgentBySecretRequest] [isValid] [role type is empty or invalidate]");
            return false;
        }

        if (roleType == RoleEnum.SELF_SYSTEM_LEADER) {
            // roleType为3时，youShangType必须为1或2，且shiZiName和shiZiChName不能为空
            if (youShangType == null) {
                log.error("[AddTopAgentBySecretRequest] [isValid] [youShangType can not empty ]");
                return false;
            }
            if (youShangType != 1 && youShangType != 2) {
                log.error("[AddTopAgentBySecretRequest] [isValid] [youShangType only can be 1 and 2 ]");
                return false;
            }
            // isBlank treats null, empty and whitespace-only text alike, so a name of "  " fails.
            if (StringUtils.isBlank(shiZiName) || StringUtils.isBlank(shiZiChName)) {
                log.error("[AddTopAgentBySecretRequest] [isValid] [shiZiName or shiZiChName can't empty]");
                return false;
            }
        }


        // compareTo ignores scale, so 0 and 0.00 both pass, while -0.01 is rejected. No upper
        // bound is checked.
        if (techServiceFeeRatio != null && techServiceFeeRatio.compareTo(new BigDecimal(0.0)) < 0) {
            log.error("[AddTopAgentBySecretRequest] [isValid] [techServiceFeeRatio can not smaller than zero]");
            return false;
        }

        // A null userRole is accepted. Any other value must equal UserRole.TEACHER or
        // UserRole.ORG.
        if (userRole != null && userRole != UserRole.TEACHER && userRole != UserRole.ORG) {
            log.error("[AddTopAgentBySecretRequest] [isValid] [rel user role is invalidate]");
            return false;
        }

        return true;
    }
}
