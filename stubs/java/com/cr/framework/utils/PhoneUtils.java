// Replacement for the framework library's PhoneUtils (com.cr.framework), written from the app's calls.
package com.cr.framework.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * Mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}
