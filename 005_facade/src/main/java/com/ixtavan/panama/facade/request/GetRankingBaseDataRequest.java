/*
 * Holds the ranking id for a base-data query and checks it before use.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class GetRankingBaseDataRequest implements Validatable {

    /** 排行榜id参数 **/
    private String rankId;
    
    @Override
    public boolean isValid() {
        
        // 排行榜id不能为空
        if (StringUtils.isBlank(rankId)) {
            // isBlank rejects null, "" and whitespace such as "  ".
            return false;
        }
        return true;
    }
    
}
