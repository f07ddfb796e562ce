package com.velvomex.ui.activity.session

import android.app.Activity
import android.content.Intent
import com.velvomex.datamanager.manifest.ManifestManager
import javax.inject.Inject

/**
 * Helper for restarting the app when session/manifest expires.
 */
class AppRestartHelper @Inject constructor() {

    /**
     * Field injection: this must be set before isSessionValid is called, or lateinit access
     * throws.
     */
    @Inject
    lateinit var manifestManager: ManifestManager

    /**
     * Restart the app by starting its launch intent and finishing the given activity
     */
    fun restartApp(activity: Activity) {
        val intent = activity.packageManager
            .getLaunchIntentForPackage(activity.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Check if session is valid
     */
    fun isSessionValid(): Boolean {
        // A session counts as valid exactly when the manifest is loaded.
        return manifestManager.isManifestLoaded()
    }

    fun isSessionExpired(): Boolean {
        return !isSessionValid()
    }
}
