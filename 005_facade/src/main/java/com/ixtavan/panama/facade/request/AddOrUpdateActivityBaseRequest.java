/*
 * Holds the fields for creating or editing an activity, with Lombok generating the accessors;
 * isValid accepts the object as long as at least one descriptive field is set.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.google.common.base.Strings;

import lombok.Data;

@Data
public class AddOrUpdateActivityBaseRequest implements Validatable {
    private Integer activityId;
    private String activityName;
    private String activityAddress;
    private String activityBeginTime;
    private String activityEndTime;
    private Integer activityType;
    private Integer activityImageId;

    @Override
    public boolean isValid() {
        // Rejects only when all six fields are null, or empty in the string cases; activityId is
        // not checked, so an object with just activityType = 1 passes.
        if(Strings.isNullOrEmpty(activityName) && Strings.isNullOrEmpty(activityBeginTime)
            && Strings.isNullOrEmpty(activityAddress) && Strings.isNullOrEmpty(activityEndTime)
                && activityType == null && activityImageId == null) {
            return false;
        }
        return true;
}
}
