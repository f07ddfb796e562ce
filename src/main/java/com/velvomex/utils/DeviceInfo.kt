/*
 * Reports facts about the app and device from a Context: package build number and version,
 * manufacturer and model, OS level checks, locale, screen size class, the debuggable flag and
 * network state. Most getters query the system on each read. The build number and version are read
 * once per instance, and screen width and height are fixed when the object is built.
 */
package com.velvomex.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import java.util.Locale

class DeviceInfo(val context: Context) {

    /**
     * lazy means the package lookup runs once per instance, on first access.
     */
    val buildNumber by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    val buildVersion by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0.0.0"
    }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL

            // The check is case sensitive. For example, manufacturer "Google" with model "Pixel 7"
            // gives "GOOGLE Pixel 7".
            return if (model.contains(manufacturer)) {
                model.uppercase(locale)
            } else {
                "${manufacturer.uppercase(locale)} $model"
            }
        }

    val sdkVersion : Int
        get() = Build.VERSION.SDK_INT

    val packageName: String
        get() = context.packageName

    val locale: Locale
        get() = context.resources.configuration.locales[0]

    /**
     * Masking keeps only the size bits, so the value compares directly with the
     * Configuration.SCREENLAYOUT_SIZE_* constants.
     */
    val screenLayout: Int
        get() = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

    private val manufacturer: String = Build.MANUFACTURER
    private val model: String = Build.MODEL

    /**
     * These are captured at construction, so they keep their values after rotation or a
     * configuration change.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val screenHeight = context.resources.displayMetrics.heightPixels

    val isAndroid13OrNewer: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isTiramisuOrAbove(): Boolean = isAndroid13OrNewer

    val isAndroid8OrNewer: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    val isDebuggable: Boolean
        get() = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

    val isOffline: Boolean
        get() = !isNetworkConnected

    val isNetworkConnected: Boolean
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            // With no active network the info is null, which yields false.
            return netInfo?.isConnectedOrConnecting ?: false
        }
    val isSamsung: Boolean
        get() = Build.MANUFACTURER.contains("samsung", true)

}
