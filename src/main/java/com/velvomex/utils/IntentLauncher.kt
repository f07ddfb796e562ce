/*
 * Opens this app's system settings page, or a URL in whatever activity handles it. Both fields
 * must be set before either call, and openAppSettings uses its context argument instead of the
 * context field.
 */
package com.velvomex.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Service that can perform intents that wake the user from the application.
 */
class IntentLauncher {
    lateinit var intentUtils: IntentUtils
    lateinit var context: Context

    fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }

        intentUtils.prepareIntent(context, intent)

        context.startActivity(intent)
    }


    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        intentUtils.prepareIntent(context, intent)

        context.startActivity(intent)
    }
}
