/*
 * Holds the allowed transaction type codes 1 to 5, which StrategyModel.isValid checks
 * transactionType against.
 */
package com.ixtavan.panama.divide.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 交易类型：1自然流量 2普通(直签/非闭环) 3闭环-您的课程 4闭环-非您的课程 5学员渠道
 */
public class TransactionType {

    public static final Set<Integer> TRANSACTION_TYPE_SET = new HashSet<>(Arrays.asList(
            1, 2, 3, 4, 5
    ));
}
