/*
 * Holds an activity id, an end-time mode, an end time and three channel status flags. isValid
 * requires the id, all three flags and a mode of 0 to 2, and requires endTime only for mode 2.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import org.springframework.util.StringUtils;

import lombok.Data;

@Data
public class AddOrUpdateActivitySetRequest implements Validatable{
    private Integer activityId;
    private Integer endTimeStatus;
    private String endTime;         // required when endTimeStatus is 2
    private Integer wechatStatus;
    private Integer qqStatus;
    private Integer emailStatus;

    @Override
    public boolean isValid() {
      if(activityId == null) {
          return false;
      }
      // Allowed modes are 0, 1 and 2; null or anything else fails before endTime is looked at.
      if(endTimeStatus == null || endTimeStatus < 0 || endTimeStatus > 2){
          return false;
      }
      // endTimeStatus 2 with "" fails, while 1 with "" passes.
      if(endTimeStatus == 2 && StringUtils.isEmpty(endTime)) {
          return false;
      }
      if(wechatStatus == null || qqStatus == null || emailStatus == null) {
          return false;
      }
      return true;
    }
}
