/*
 * Checks for exactly 11 digits, starting with 1 and then 3 to 9. For example, 13800000000 passes,
 * and null fails.
 */
package com.ixtavan.panama.message.center.api.validator;

import java.util.regex.Pattern;

public class SmsValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean validate(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
