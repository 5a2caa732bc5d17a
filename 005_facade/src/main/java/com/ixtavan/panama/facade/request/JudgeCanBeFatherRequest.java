/*
 * Request pairing a mobile number with an agent id, and isValid needs both of them.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import org.springframework.util.StringUtils;

import lombok.Data;

/**   
 *  
 * @Description: 判断大老板能否成为当前用户的爸爸
 */
@Data
public class JudgeCanBeFatherRequest implements Validatable {
    //电话号码
	private String mobile;
	//机构id
	private Integer childAgentId;

	@Override
	public boolean isValid() {
		// Spring's StringUtils.isEmpty rejects null and "", but a blank value such as " " passes.
		if(StringUtils.isEmpty(mobile)){
			return false;
		}
		if(null==childAgentId){
			return false;
		}
		return true;
	}
}
