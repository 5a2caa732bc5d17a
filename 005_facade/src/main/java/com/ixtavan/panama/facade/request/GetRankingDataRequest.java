/*
 * Holds a ranking id plus paging data for a ranking query; isValid accepts it only when both are
 * present.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class GetRankingDataRequest implements Validatable {

    /** 排行榜id参数 **/
    private String rankId;
    
    /** 分页参数 **/
    private PageDto pageDto;
    
    @Override
    public boolean isValid() {
        
        // 排行榜id不能为空
        if (StringUtils.isBlank(rankId)) {
            return false;
        }
        // Page numbers and sizes inside pageDto are not inspected here.
        if (pageDto == null) {
            return false;
        }
        return true;
    }
    
}
