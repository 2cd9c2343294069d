/*
 * Null-safe emptiness checks; the trim variants also treat whitespace-only text as empty, so "  "
 * counts as trim-empty but not as empty.
 */
package com.talnevo.bus.utils

object StringUtils {

    /**
     * 判断字符串是否为空
     */
    fun isEmpty(str: String?): Boolean {
        return null == str || "" == str
    }

    /**
     * 判断字符串是否不为空
     */
    fun isNotEmpty(str: String?): Boolean {
        return null != str && "" != str
    }

    /**
     * 判断字符串是否为空（去空格）
     */
    fun isTrimEmpty(str: String?): Boolean {
        return null == str || "" == str.trim()
    }

    /**
     * 判断字符串是否不为空（去空格）
     */
    fun isTrimNotEmpty(str: String?): Boolean {
        return null != str && "" != str.trim()
    }
}
