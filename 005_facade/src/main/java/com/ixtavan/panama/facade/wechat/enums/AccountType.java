/*
 * Account types, each paired with an integer code and a display label, with lookups that scan the
 * constants by code.
 */
package com.ixtavan.panama.facade.wechat.enums;

public enum AccountType {
    U_UNKNOWN(-1, "未知"),
    U_KE(1, "优客"),
    U_DAI(2, "优代"),
    INNER_ACCOUNT(3, "内部账号，记业绩"),;

    private int code;
    private String value;

    private AccountType(int code, String value) {
        this.setCode(code);
        this.setValue(value);
    }

    /**
     * Scans every constant. Code 4 gives false, while -1 gives true because U_UNKNOWN uses it.
     */
    public static boolean hasCode(int code) {
        AccountType[] accountTypes = AccountType.values();
        for (AccountType type : accountTypes) {
            if (type.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null, not U_UNKNOWN's label, for a code that no constant holds, such as 7.
     */
    public static String getValueByCode(int code) {
        AccountType[] accountTypes = AccountType.values();
        for (AccountType type : accountTypes) {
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
     * Enum constants are singletons, so a setter call changes the code or label that every later
     * lookup sees.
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
