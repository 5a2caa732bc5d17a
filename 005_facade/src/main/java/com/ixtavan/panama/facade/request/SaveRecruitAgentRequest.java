/*
 * Carries the data for saving a recruit agent's page: brand text, a list of top-teacher name and
 * info pairs, contact channels, grade template and level, and an on/off switch with a storage id.
 * Lombok's @Data generates the accessors. isValid requires the id and an explicit on/off value,
 * and it requires a nonzero storage id only when the switch is on.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.List;

import lombok.Data;

@Data
public class SaveRecruitAgentRequest implements Validatable{

    private Integer recruitAgentId;
    private Integer logoId;
    private String brandName;
    private List<TopTeacher> topTeachers;
    private String aboutBrand;
    private String aboutPower;
    private String aboutCourse;
    private String aboutTarget;
    private ContactUs contactUs;
    private Integer gradeTemplateId;
    private Integer gradeLevel;
    private Boolean canGeneralChild;
    private Boolean onOff;
    private Integer storageId;
    private String qrcodeDesc;

    @Override
    public boolean isValid() {
        if (recruitAgentId == null) {
            return false;
        }
        if (onOff == null) {
            return false;
        }
        // For example, onOff true with storageId 0 fails, while onOff false passes even when
        // storageId is null.
        if (onOff && (storageId == null || storageId == 0)) {
            return false;
        }
        return true;
    }

    @Data
    public static class TopTeacher {
        private String teacherName;
        private String teacherInfo;
    }

    @Data
    public static class ContactUs {
        private String mobile;
        private String wechat;
        private String qq;
    }
}
