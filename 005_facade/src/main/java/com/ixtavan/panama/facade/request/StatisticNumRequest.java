/*
 * Request recording an action on an article's statistic; isValid requires a non-empty articleId
 * and both type codes.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class StatisticNumRequest implements Validatable{
	
	private String articleId;
	
	private Integer statisticType;
	
	private Integer actionType;
	
	@Override
	public boolean isValid() {
        // StringUtils.isEmpty rejects null and "", but an id of only spaces still passes.
        if (StringUtils.isEmpty(articleId) || this.statisticType == null || this.actionType == null) {
            return false;
        }
        return true;
    }
}
