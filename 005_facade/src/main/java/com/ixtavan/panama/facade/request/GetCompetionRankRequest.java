/*
 * Request naming a rank type; isValid accepts it only when rankType has been set, and any value is
 * allowed.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetCompetionRankRequest implements Serializable, Validatable {

  private static final long serialVersionUID = 8955136091569735857L;
  private Integer rankType;

  @Override
  public boolean isValid() {
    if (rankType == null) {
      return false;
    }
    return true;
  }

}
