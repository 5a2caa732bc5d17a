package com.ixtavan.panama.divide.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 分账策略类型：1普通 2自用课 3自然流量 4/13自用课(友课) 5学员分享 6渠道学员混合 7学员奖励
 * 8交叉闭环 9外部销售 10/11/12二级代理(自用课/交叉/外部销售) 20-23 vip
 */
public class StrategyType {

    public static final Set<Integer> STRATEGY_TYPE_SET = new HashSet<>(Arrays.asList(
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 20, 21, 22, 23
    ));

    public static final Set<Integer> STRATEGY_TYPE_SET_4_NEED_STUDENT_SECTORS = new HashSet<>(Arrays.asList(
            5, 6, 7
    ));
}
