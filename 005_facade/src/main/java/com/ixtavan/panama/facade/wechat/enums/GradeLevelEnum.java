/*
 * Grade levels, each with a stored level code, a rank index, a name and a default cross-channel
 * ratio. A map built once at class initialisation resolves a level code to its constant.
 */
package com.ixtavan.panama.facade.wechat.enums;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Map;

public enum GradeLevelEnum {

    /**
     * Level is the stored code and index is the rank. FIRST has level 4 but index 1, and the
     * ratios fall by 0.1 per rank, from 0.8 down to 0.4.
     */
    FIRST(4,1,"钻石U客",new BigDecimal("0.8")),//最大
    SECOND(5,2,"白金U客",new BigDecimal("0.7")),
    THIRD(1,3,"金牌U客",new BigDecimal("0.6")),
    FOUR(2,4,"银牌U客",new BigDecimal("0.5")),
    FIVE(3,5,"铜牌U客",new BigDecimal("0.4")),;

    private int level;
    private int index;
    private String name;
    private BigDecimal defaultCrossRatio;//交叉渠道，默认交叉点,分销活动有特殊情况除外

    /**
     * Filled by the static block after all constants exist. getByLevel(4) returns FIRST, and any
     * code outside 1 to 5 returns null.
     */
    private static Map<Integer,GradeLevelEnum> levelMap = Maps.newHashMap();
    static {
        GradeLevelEnum[] gradeLevels = values();
        for (GradeLevelEnum gradeLevel : gradeLevels) {
            levelMap.put(gradeLevel.getLevel(), gradeLevel);
            }
        }

        GradeLevelEnum(int level, int index, String name, BigDecimal defaultCrossRatio){
        this.level = level;
        this.index = index;
        this.name = name;
        this.defaultCrossRatio = defaultCrossRatio;
      }

    public int getLevel() {
        return level;
    }

    /**
     * levelMap is keyed by the level at class initialisation and is not updated here, so after
     * this call getByLevel still finds the constant only under its old code.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getDefaultCrossRatio() {
        return defaultCrossRatio;
    }

    public void setDefaultCrossRatio(BigDecimal defaultCrossRatio) {
        this.defaultCrossRatio = defaultCrossRatio;
    }

    public static GradeLevelEnum getByLevel(int level) {
        return levelMap.get(level);
    }

}
