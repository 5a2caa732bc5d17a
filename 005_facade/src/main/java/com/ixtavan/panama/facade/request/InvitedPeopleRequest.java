/*
 * Holds the card id, paging and role type for listing invited people, and isValid reports whether
 * all three were supplied.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

/**
 * <p>
 * Description : <br>
 *  获取对应邀请卡函邀请的人(老师与学生)
 * </p>
 */
@Data
public class InvitedPeopleRequest implements Validatable {
    // 邀请卡Id
    private Integer invitationCardId;
    
    private PageDto pageDto;
    
    // 1  老师邀请老师  2学生邀请学生
    private Integer roleType;

    @Override
    public boolean isValid() {
        // Only nulls are rejected, so a roleType other than 1 or 2 still passes.
        if(invitationCardId == null || pageDto == null || roleType == null){
            return false;
        }
        return true;
    }
}
