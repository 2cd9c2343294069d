// Replacement for the framework library's CalendarUtils (com.cr.framework), written from the app's calls.
package com.cr.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    private static final CalendarUtils INSTANCE = new CalendarUtils();

    public static CalendarUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The time of day as two-digit hour and minute, e.g. "08:05".
     */
    public String get2Time(Calendar calendar) {
        return String.format(Locale.US, "%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * The local date of a timestamp as yyyyMMdd, e.g. "20240131".
     */
    public String calendarDateToStringFormatyyyyMMdd(long millis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(millis));
    }
}
