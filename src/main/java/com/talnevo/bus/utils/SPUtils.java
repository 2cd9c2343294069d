/*
 * Static wrapper around the app's default SharedPreferences. init stores the preferences object
 * and one Editor in static fields, and every getter, put, remove and clear call goes through them,
 * so init must run first or those calls hit a null field. Each write applies at once through the
 * shared Editor, updating memory immediately and saving to disk in the background. Getters without
 * a default fall back to fixed values (null, -1 or false), and getDataByKey falls back to an empty
 * string.
 */
package com.talnevo.bus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * desc   : SharedPreferences封装简化版,使用前需调用
 *          SPUtils.init(context)
 *          提供常用基本数据类型的存取
 *          提供Set的存取
 *          提供获取所有键值对的方法
 *          提供根据key移除键值对
 *          提供是否根据key含有键值对
 *          提供清除所有键值对
 * </pre>
 */
public final class SPUtils {

    /**
     * Set only by init; a later init call replaces both fields.
     */
    static SharedPreferences sp;
    static SharedPreferences.Editor editor;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // One Editor is kept and reused by every write; each write calls apply straight away, so
        // no change waits in it between calls.
        editor = sp.edit();
    }
    /**
     * 取key对应的String数据,不存在时返回空串
     */
    public static String getDataByKey(String key) {

        // Unlike getString(key), which returns null for a missing key, this returns an empty
        // string.
        return sp.getString(key,"");
    }

    /**
     * SP存储String数据
     */
    public static void put(String key, String data) {
        editor.putString(key, data).apply();
    }
    public static String getString(final String key) {
        return getString(key, null);
    }


    public static String getString(final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * SP存储int数据
     */
    public static void put(String key, int data) {
        editor.putInt(key, data).apply();
    }
    public static int getInt(final String key) {
        // A missing key returns -1, so a stored -1 cannot be told apart from no value; use
        // contains(key) when that matters.
        return getInt(key, -1);
    }


    public static int getInt(final String key, final int defaultValue) {
        // As with the other typed getters, reading a key stored under a different type throws
        // ClassCastException from SharedPreferences.
        return sp.getInt(key, defaultValue);
    }


    /**
     * SP存储Long数据
     */
    public static void put(String key, long data) {
        editor.putLong(key, data).apply();
    }
    public static long getLong(final String key) {
        // The -1 default is widened to a long, so a stored -1L looks the same as a missing key.
        return getLong(key, -1);
    }


    public static long getLong(final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }


    /**
     * SP存储Float数据
     */
    public static void put(String key, float data) {
        editor.putFloat(key, data).apply();
    }

    public static float getFloat(final String key) {
        // The -1 default becomes -1.0f, so a stored -1.0f looks the same as a missing key.
        return getFloat(key, -1);
    }


    public static float getFloat(final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * SP存储Boolean数据
     */
    public static void put(String key, boolean data) {
        editor.putBoolean(key, data).apply();
    }

    public static boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * SP存储Set数据
     */
    public static void put(String key, Set<String> data) {
        editor.putStringSet(key, data).apply();
    }
    public static Set<String> getStringSet(final String key) {
        return getStringSet(key, null);
    }


    public static Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        // Returns defaultValue when the key is absent, which is null through the one-argument
        // overload.
        return sp.getStringSet(key, defaultValue);
    }
    /**
     * 取出所有键值对
     */
    public static Map<String, ?> getAll() {
        // Returns every entry in the default preferences file, including keys that other code
        // writes there.
        return sp.getAll();
    }

    /**
     * 移除key对应的键值对
     */
    public static void remove(String key) {
        editor.remove(key).apply();
    }

    /**
     * 是否含有key对应的键值对
     */
    public static boolean contains(String key) {
        return sp.contains(key);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        // Removes all keys in the default preferences file, not only the ones written through this
        // class.
        editor.clear().apply();
    }
    public static Object getUser(){
        return null;
    }

}
