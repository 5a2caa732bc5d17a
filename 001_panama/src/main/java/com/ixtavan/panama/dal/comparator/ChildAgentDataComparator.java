/*
 * Sorts ChildAgentData rows by one field chosen at construction. The constructor fixes a field
 * code from the nested constants and a direction. compare walks an if-else chain to that field's
 * branch and maps greater, less or equal to -1, 1 or 0, with the sign set by direction. An
 * instance holds no other state and can be reused.
 */
package com.ixtavan.panama.dal.comparator;

import com.ixtavan.panama.dal.po.ChildAgentData;

import java.util.Comparator;

public class ChildAgentDataComparator implements Comparator<ChildAgentData>{
	
	/**排序类型**/
	private int dataType;
	
	/**
	 * 升降序
	 * 1降序
	 * 2升序
	 * **/
	private int order;
	
	/**枚举排序类型
	 * 
	 *	预计带来的收入
	 *	购买订单数
	 *	订单总金额
	 *	机构预计所得
	 *	购买完整课时数
	 *	剩余课时数
	 *	已确认入账
	 *	班主任佣金（代理商）
	 * **/
	public class ChildAgentDataSortFieldEnum {
		
		/**预计带来的收入**/
		public static final int MY_EXPECT_INCOME = 1;
		
		/**购买订单数**/
		public static final int ORDER_NUMBER = 2;
		
		/**订单总金额**/
		public static final int TOTAL_MONEY = 3;
		
		/**机构预计所得**/
		public static final int AGENT_EXPECT_INCOME = 4;
		
		/**购买完整课时数**/
		public static final int FREE_ORDER_NUMBER = 5;
		
		/**剩余课时数**/
		public static final int NON_FREE_ORDER_NUMBER = 6;
		
		/**已确认入账**/
		public static final int CONFIRM_INCOME = 7;
		
		/**班主任佣金（代理商）**/
		public static final int LEADER_COMMISSION = 8;
	}
	
	/**
	 * dataType should be one of the nested codes; order 1 sorts descending, and any other value,
	 * not only 2, sorts ascending because each branch tests only order == 1.
	 */
	public ChildAgentDataComparator(int dataType, int order) {
		this.dataType = dataType;
		this.order = order;
	}

	@Override
	public int compare(ChildAgentData o1, ChildAgentData o2) {
		if(dataType == ChildAgentDataSortFieldEnum.MY_EXPECT_INCOME) {
			// Example with order 1: values 5 and 3 give -1, so the larger row comes first; with
			// order 2 the same pair gives 1.
			if(o1.getMyExpectIncome() > o2.getMyExpectIncome())
				return order == 1 ? -1 : 1;
			else if(o1.getMyExpectIncome() < o2.getMyExpectIncome())
				return order == 1 ? 1 : -1;
			else
				return 0;
		} else if(dataType == ChildAgentDataSortFieldEnum.ORDER_NUMBER) {
			if(o1.getOrderNumber() > o2.getOrderNumber())
				return order == 1 ? -1 : 1;
			else if(o1.getOrderNumber() < o2.getOrderNumber())
				return order == 1 ? 1 : -1;
			else
				return 0;
		} else if(dataType == ChildAgentDataSortFieldEnum.TOTAL_MONEY) {
			if(o1.getTotalMoney() > o2.getTotalMoney())
				return order == 1 ? -1 : 1;
			else if(o1.getTotalMoney() < o2.getTotalMoney())
				return order == 1 ? 1 : -1;
			else
				return 0;
		} else if(dataType == ChildAgentDataSortFieldEnum.AGENT_EXPECT_INCOME) {
			if(o1.getExpectIncome() > o2.getExpectIncome())
				return order == 1 ? -1 : 1;
			else if(o1.getExpectIncome() < o2.getExpectIncome())
				return order == 1 ? 1 : -1;
			else
				return 0;
		} else if(dataType == ChildAgentDataSortFieldEnum.FREE_ORDER_NUMBER) {
			if(o1.getFreeOrderNumber() > o2.getFreeOrderNumber())
				return order == 1 ? -1 : 1;
			else if(o1.getFreeOrderNumber() < o2.getFreeOrderNumber())
				return order == 1 ? 1 : -1;
			else
				return 0;
		} else if(dataType == ChildAgentDataSortFieldEnum.NON_FREE_ORDER_NUMBER) {
			if(o1.getNonFreeOrderNumber() > o2.getNonFreeOrderNumber())
				return order == 1 ? -1 : 1;
			else if(o1.getNonFreeOrderNumber() < o2.getNonFreeOrderNumber())
				return order == 1 ? 1 : -1;
			else
				return 0;
		} else if (dataType == ChildAgentDataSortFieldEnum.CONFIRM_INCOME) {
			// Uses compareTo rather than >, so confirm income must be a Comparable object, and a
			// null from o1 throws NullPointerException.
			if (o1.getConfirmIncome().compareTo(o2.getConfirmIncome()) > 0) {
				return order == 1 ? -1 : 1;
			} else if (o1.getConfirmIncome().compareTo(o2.getConfirmIncome()) < 0) {
				return order == 1 ? 1 : -1;
			} else {
				return 0;
			}
		}
		// Reached for any dataType code with no branch above; every pair then compares equal, so a
		// stable sort keeps the input order.
		return 0;
	}

}
