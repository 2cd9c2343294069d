package com.talnevo.bus.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String STANDARD = "yyyy-MM-dd HH:mm";

    /**
     * The server's date time ("2020-05-01T08:30:00", fraction optional, or with a space instead of
     * the T) as "yyyy-MM-dd HH:mm"; text in another form comes back as it is.
     */
    public static String formatStandardDateString(String time) {
        if (time == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.replace('T', ' '));
            return new SimpleDateFormat(STANDARD, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }
}
