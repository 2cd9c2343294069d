package com.talnevo.bus.utils;

import java.util.regex.Pattern;

/**
 * Format checks for user input.
 */
public class RegexValidateUtils {
    /** Mainland mobile number: 11 digits, "1" then 3-9. */
    private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkCellphone(String cellphone) {
        return CELLPHONE.matcher(cellphone).matches();
    }
}
