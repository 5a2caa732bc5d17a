/*
 * Request holding a single student mobile number, valid only when that number is not empty.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

/**
 * @Description:判断当前学生是否绑定推荐人
 */
@Data
public class JudgeRelationExistRequest implements Validatable{
//	学生手机
	private String studentMobile;

	@Override
	public boolean isValid() {
		// Commons Lang treats null and "" as empty, so whitespace-only input still passes.
		if(StringUtils.isEmpty(studentMobile)){
			return false;
		}
		return true;
	}
	
	
	
}
