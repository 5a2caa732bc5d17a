/*
 * Carries the input for creating a branch company, including its commission grades, with Lombok
 * generating accessors, equality and toString. validateParam rejects a request by throwing a
 * RuntimeException at the first failed check. It checks the secret first, then requires fatherId,
 * mobile, techServicFee and roleType to be non-null. Other fields, including gradeList, are left
 * unchecked.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class AddBranchCompanyRequest implements ValidateService{
	private String	secret;
	
	private Integer fatherId;
	
	private String name;
	
	private String mobile;
	
	private Boolean canGenerateChild;
	
	private BigDecimal techServicFee;

	private Boolean isSelfSystem;
	
	private String	agentPath;
	
	private String remark;
	
	private Integer preDpositAmount;
	
	private Byte amountLevel;
	
	private Integer	roleType;

    private String	templateName;
    
    private List<Grade>	gradeList; 
    
    private Integer cid; //招生人员id

    private BigDecimal courseDeveloperRatio; //课程开发老师提成比例
    
    @Override
	public Object printParams() {
		return null;
	}

	@Override
	public void validateParam() throws Exception {
		// The secret must equal a fixed literal exactly. Because equals is called on the literal,
		// a null secret fails here rather than throwing a NullPointerException.
		if(!"PLACEHOLDER_SECRET".equals(secret))throw new RuntimeException("密码不正确");
		if( null == fatherId )throw new RuntimeException("分公司id 不能空");
		if( null == mobile )throw new RuntimeException("手机号不能空");
		if( null == techServicFee )throw new RuntimeException("技术服务费不能空");
		if( null == roleType )throw new RuntimeException("role_type 不能空");
	}
	
	private Integer mid; //市场人员
	private BigDecimal extCourseDeveloperRatio; //外部课程开课老师提成比例
	
	/**
	 * One commission grade entry in gradeList.
	 */
	@Data
	@ToString
	@EqualsAndHashCode
	public static class Grade{
		private Integer	templateId;
		
		private Byte level;
		
		private String	name;
		
		private BigDecimal	ratio;
	}
}
