/*
 * Lombok @Data bean pairing a string id and an activity id with a list of Introduction entries.
 */
package com.ixtavan.panama.dal.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ActivityIntroductionPo implements Serializable {

    private String id;
    private Integer activityId;
    private List<Introduction> introductionList;
}
