/*
 * Decides whether the signup flow should show the notification permission prompt.
 */
package com.velvomex.features.onboarding.signup.main.utils

import android.Manifest
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.ui.activity.permission.PermissionUtils
import com.velvomex.utils.AppSettings

class NotificationPermissionChecker(
    private val permissionUtils: PermissionUtils,
    private val userPreferences: UserPreferences,
    private val deviceInfo: AppSettings
) {
    /**
     * Returns true only when POST_NOTIFICATIONS is not granted, isNotificationsEnabled is true and
     * pushNotificationDenied is false; if any of these fails, it returns false.
     */
    fun needsNotificationPrompt(): Boolean {
        return !permissionUtils.areGranted(Manifest.permission.POST_NOTIFICATIONS) &&
                deviceInfo.isNotificationsEnabled && !userPreferences.pushNotificationDenied
    }
}
