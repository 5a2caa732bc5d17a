/*
 * Paged list request filtered by distribution status and role type; isValid requires all three
 * fields and limits both codes to 0 or 1.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;
import lombok.Data;

@Data
public class GetCouponListRequest implements Validatable {

  private PageDto pageDto;

  /**
   * 是否派发 0：未派发 1 已派发
   */
  private Integer distributionStatus;

  /**
   * 角色类型 0 老师 1机构
   */
  private Integer roleType;

  @Override
  public boolean isValid() {
    if (pageDto == null || distributionStatus == null || roleType == null) {
      return false;
    }
    // Any other code fails, for example distributionStatus 2 returns false even when every field
    // is set.
    if (distributionStatus != 0 && distributionStatus != 1) {
      return false;
    }
    if (roleType != 1 && roleType != 0) {
      return false;
    }
    return true;
  }

}
