/*
 * Fund account quota types keyed by an integer code with a label. Unlike AccountType, there is no
 * unknown entry and code 4 is added.
 */
package com.ixtavan.panama.facade.wechat.enums;

/**
 *        资金账号额度类型
 */
public enum FundAccountType {
    U_KE(1, "优客"),
    U_DAI(2, "优代"),
    INNER_ACCOUNT(3, "内部账号，记业绩"),
    U_SHANG(4, "优商"),;
    private int code;
    private String value;

    private FundAccountType(int code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Scans all four constants, so any code outside 1 to 4, such as 0 or -1, gives false.
     */
    public static boolean hasCode(int code) {
        FundAccountType[] accountTypes = FundAccountType.values();
        for (FundAccountType type : accountTypes) {
            if (type.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for an unmatched code, so callers need a fallback when a label is missing.
     */
    public static String getValueByCode(int code) {
        FundAccountType[] accountTypes = FundAccountType.values();
        for (FundAccountType type : accountTypes) {
            if (type.getCode() == code) {
                return type.getValue();
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    /**
     * The constants are shared singletons, so changing a code here changes what hasCode and
     * getValueByCode match for every caller.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
