/*
 * Poster listing request filtered by role and expiry, which isValid accepts only when pageNum,
 * roleType and isOverTime are all set.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

/**
 * 
 * <p>
 * Description : <br>
 * 查询现有海报数量
 * </p>
 */
@Data
public class ListPosterInfoRequest implements Validatable {

  // 海报用户身份 1学生 2老师 3老板 4教务 5助教
  private Integer roleType;
  /**
   * Only null is checked, so 0 or a negative page number passes.
   */
  private Integer pageNum;
  private Boolean isOverTime;

  @Override
  public boolean isValid() {
    if (this.pageNum == null) {
      return false;
    }
    if (this.roleType == null) {
      return false;
    }
    // Only roleType 1 or 2 passes, so the values 3 to 5 named in the field comment are rejected.
    if (this.roleType < 1 || this.roleType > 2) {
      return false;
    }
    if (null == this.isOverTime) {
      return false;
    }
    return true;
  }

}
