/*
 * Negative agent ids reserved for special channels, gathered in AGENT_ID_SET.
 * DivideQuery4BillRequest compares agentId with STUDENT_SHARE.
 */
package com.ixtavan.panama.divide.api.constant;

import java.util.HashSet;
import java.util.Set;

public class SpecialAgentId {

	public final static int NATURAL_FLOW = -1; // 自然流量渠道
	public final static int STUDENT_SHARE = -2; // 学员分享返现渠道
	public final static int STUDENT_REWARD = -3; // 学员奖励渠道
	
	/**
	 * Double-brace initialization creates an anonymous HashSet subclass that holds the three ids.
	 */
	public final static Set<Integer> AGENT_ID_SET = new HashSet<Integer>() {
		{
			add(NATURAL_FLOW);
			add(STUDENT_SHARE);
			add(STUDENT_REWARD);
		}
	};
}
