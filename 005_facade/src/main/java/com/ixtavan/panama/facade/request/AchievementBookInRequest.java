/*
 * Holds a ranking query request, and isValid accepts it only when every field is set and
 * rankingType lies between 1 and 3.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class AchievementBookInRequest implements Validatable {
	private Integer rankingType; //1-代理商,2-业务员,3-巅峰不退款学员
	private String timeBegin; //开始日期
	private String timeEnd; //结束日期
	private Integer topNumber;

	@Override
	public boolean isValid() {
		// Rejects values such as 0 or 4, while the date strings are only null-checked, so an empty
		// or malformed date still passes, as does a zero or negative topNumber.
		if (rankingType == null || rankingType < 1 || rankingType > 3) {
			return false;
		}

		if (timeBegin == null || timeEnd == null) {
			return false;
		}
		if(topNumber == null){
			return false;
		}

		return true;
	}

}
