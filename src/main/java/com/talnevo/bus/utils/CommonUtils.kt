/*
 * Builds a device id from Build fields and caches it for the life of the process, and reads the
 * APP_CHANNEL value from the manifest metadata.
 */
package com.talnevo.bus.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.UUID

/**
 * 公共工具封装
 */
object CommonUtils {

    /**
     * The text "null" marks an id that has not been computed yet; isNotEmptyDeviceId treats it as
     * empty.
     */
    private var mDevId: String = "null"

    private fun isNotEmptyDeviceId(): Boolean {
        return StringUtils.isNotEmpty(mDevId) && "null" != mDevId
    }

    /**
     * 生成设备唯一识别号
     */
    @JvmStatic
    fun getDeviceId(): String {
        if (isNotEmptyDeviceId()) {
            return mDevId
        }
        // 大段数字
        val hardwareDigits =
            "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
        Build.CPU_ABI.length % 10 +
        Build.DEVICE.length % 10 +
        Build.MANUFACTURER.length % 10 +
        Build.MODEL.length % 10 +
        Build.PRODUCT.length % 10
        //获取硬件序列号
        var serial: String? = null
        serial = try {
            // Reads the static SERIAL field by reflection; any exception gives "serial", while a
            // null value later hashes as 0.
            val serialValue = Build::class.java.getField("SERIAL")[null]
            serialValue?.toString()
        } catch (e: Exception) {
            "serial"
        }

        //使用硬件信息拼凑出设备号
        val deviceId = UUID(hardwareDigits.hashCode().toLong(), serial?.hashCode()?.toLong() ?: 0).toString()
        // The id is a UUID whose high and low halves are the hashes of the digit string and the
        // serial; caching it lets later calls skip this work.
        mDevId = deviceId
        return deviceId
    }

    /**
     * 获取应用渠道号
     */
    @JvmStatic
    fun getAppChannel(context: Context): String {
        val applicationInfo: ApplicationInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing key gives the text "null".
        return applicationInfo.metaData["APP_CHANNEL"].toString()
    }
}
