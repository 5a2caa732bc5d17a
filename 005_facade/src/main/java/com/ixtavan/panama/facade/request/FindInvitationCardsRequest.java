/*
 * Paged invitation-card request filtered by an expiry flag and a role type. All three fields must
 * be non-null for it to be valid.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FindInvitationCardsRequest implements Validatable {

    /**
     * false 未过期
     * true 过期
     */
    private Boolean isExpire;

    private PageDto pageDto;

    /**
     * 角色类型
     */
    private Integer roleType;

    @Override
    public boolean isValid() {
        // Only the presence of pageDto is checked here. Its page number and page size may still be
        // null.
        if(isExpire == null || pageDto == null || roleType == null) {
            return false;
        }
        return true;
    }
}
