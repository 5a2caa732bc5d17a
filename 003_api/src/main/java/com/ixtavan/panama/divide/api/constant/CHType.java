/*
 * Integer codes for divide (CH) types, plus sets that callers use for membership checks.
 */
package com.ixtavan.panama.divide.api.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

@Data
public class CHType {

	/**
	 * 正常
	 */
	public static final int NORMAL = 1; 
	/**
	 * 学员分享
	 */
	public static final int STUDENT_SHARE = 2; 
	/**
	 * 渠道与学员混合
	 */
	public static final int AGENT_STUDENT_MIXTURE = 3; 
	/**
	 * 学员奖励
	 */
	public static final int STUDENT_REWARD = 4; 
	
	/**
	 * DivideQuery4BillRequest.isValid rejects any non-null chType that is not in this set.
	 */
	public static final Set<Integer> TYPE_SET = new HashSet<Integer>(Arrays.asList(NORMAL, STUDENT_SHARE, AGENT_STUDENT_MIXTURE, STUDENT_REWARD));
	
	
	/**
	 * Holds only NORMAL and AGENT_STUDENT_MIXTURE. STUDENT_SHARE and STUDENT_REWARD are left out.
	 */
	public static final Set<Integer> TYPE_SET_4_NEED_AGENTID = new HashSet<Integer>(Arrays.asList(NORMAL, AGENT_STUDENT_MIXTURE));
	
}
