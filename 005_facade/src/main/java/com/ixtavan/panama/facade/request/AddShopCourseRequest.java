/*
 * Holds a catalog id, course number and course type, and is valid only when all three are
 * non-null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class AddShopCourseRequest implements Validatable {
    private Integer catalogId;
    private Long courseNumber;
    private Byte courseType;

    @Override
    public boolean isValid() {
      // Values are not range-checked, so a catalogId of 0 passes.
      if (catalogId == null) {
          return false;
      }
      if(courseNumber == null){
          return false;
      }
      if(courseType == null){
          return false;
      }
      return true;
    }

}
