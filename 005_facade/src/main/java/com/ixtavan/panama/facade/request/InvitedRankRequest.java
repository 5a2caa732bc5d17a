/*
 * Paged request for the ranking under one invitation card, which isValid checks for presence of
 * values only.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

/**
 * <p>
 * Description : <br>
 * 对应邀请卡邀请的人数与当前排行榜请求参数
 * </p>
 */
@Data
public class InvitedRankRequest implements Validatable{
    //邀请卡id
    private Integer invitationCardId;
    //1老师 2学生
    private Integer roleType;
    
    private PageDto pageDto;

    @Override
    public boolean isValid() {
        // No range is enforced, so a roleType of 3 still passes as long as all three fields are
        // non-null.
        if(invitationCardId == null || roleType == null || pageDto == null){
            return false;
        }
        return true;
    }
}
