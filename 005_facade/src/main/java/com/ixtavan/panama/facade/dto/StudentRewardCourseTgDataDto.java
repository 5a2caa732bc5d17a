/*
 * Serializable per-course record of the purchasing account, page view count and reward amount,
 * with generated accessors and value equality.
 */
package com.ixtavan.panama.facade.dto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class StudentRewardCourseTgDataDto implements Serializable {
    private static final long serialVersionUID = 3580597400117386893L;
    
    private Long courseNumber;
    private Integer CourseType;
    private String purchasedAccount;
    private Integer pageViewNumber;
    /**
     * Kept as text, so no numeric format is enforced here.
     */
    private String rewardMoney;
    
}
