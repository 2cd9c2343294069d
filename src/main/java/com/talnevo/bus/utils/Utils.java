package com.talnevo.bus.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.talnevo.bus.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: versions, dates, sizes, network images and reminder days. init must run first
 * (BusApplication does it), because images and reminder days use the application's resources.
 */
public class Utils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * The server's date time ("2020-05-01T08:30:00") as "yyyy-MM-dd HH:mm"; other text comes back
     * as it is.
     */
    public static String transDate(String date) {
        return TimeUtils.formatStandardDateString(date);
    }

    /**
     * Downloads and decodes an image. It blocks, so call it off the main thread. Returns null when
     * the image cannot be fetched or decoded.
     */
    public static Drawable getImageFromNetwork(String imageUrl) {
        try {
            InputStream is = new URL(imageUrl).openStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                return bitmap == null ? null : new BitmapDrawable(sContext.getResources(), bitmap);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The installed versionCode. */
    public static int versionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The installed versionName. */
    public static String versionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether a reminder is on now: today is one of its days (remindTypeDesc, the labels of
     * R.array.cycle joined by "," as the reminder screens write it) and the time of day lies within
     * that of startTime..endTime (epoch millis; the pickers set only hour and minute), both ends
     * included.
     */
    public static boolean isUse(String remindTypeDesc, long startTime, long endTime) {
        if (remindTypeDesc == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Calendar counts Sunday as 1; the cycle list starts on Monday.
        int todayIndex = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        String today = sContext.getResources().getStringArray(R.array.cycle)[todayIndex];
        if (!Arrays.asList(remindTypeDesc.split(",")).contains(today)) {
            return false;
        }
        int nowMinute = minuteOfDay(now);
        return minuteOfDay(startTime) <= nowMinute && nowMinute <= minuteOfDay(endTime);
    }

    private static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return minuteOfDay(calendar);
    }

    private static int minuteOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** Today's weekday, e.g. "星期五". */
    public static String getDay() {
        return new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date());
    }

    /** Today's date, e.g. "05月01日". */
    public static String getDate() {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date());
    }

    /** A byte count as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB". */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
