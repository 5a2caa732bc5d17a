/*
 * Static mail-address check; validate returns true for every input, including null.
 */
package com.ixtavan.panama.message.center.api.validator;

public class MailValidator {

    public static boolean validate(String mailAddress) {
        return true;
    }
}
