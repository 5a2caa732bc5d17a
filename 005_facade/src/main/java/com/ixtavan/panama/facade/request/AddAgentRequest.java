/*
 * Request for adding an agent: it adds an account and a recruited-data id to the base agent
 * fields, and validateParam throws a RuntimeException for the first missing required field.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

@Data
@EqualsAndHashCode(callSuper = false)
public class AddAgentRequest extends BaseAgentRequest implements ValidateService{
	private String agentAccount;            // 子账号
	private Integer recruitedDataId;

	@Override
	public void validateParam() throws Exception {
		// Checks run in order, so only the first failing field is reported.
		if(StringUtils.isBlank(getAgentName())){
			throw new RuntimeException("名称不能为空");
		}
		if(StringUtils.isBlank(agentAccount)){
			throw new RuntimeException("账户不能为空");
		}
		if(null == getGradeId()){
			throw new RuntimeException("等级不能为空");
		}
		if(null == getCanGenerateChild()){
			throw new RuntimeException("权限不能为空");
		}
	}

	@Override
	public Object printParams() {
		return null;
	}
}
