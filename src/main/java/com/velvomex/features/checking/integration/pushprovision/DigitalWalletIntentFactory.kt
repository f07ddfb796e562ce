/*
 * Resolves wallet package names from string resources and asks the package manager for their
 * launch intents, returning null when no launchable activity is found. Both fields must be
 * assigned before either method runs.
 */
package com.velvomex.features.checking.integration.pushprovision

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import com.velvomex.checking.integration.CheckingResourceIds

class DigitalWalletIntentFactory {

    lateinit var packageManager: PackageManager
    lateinit var resources: Resources

    /**
     * Returns the Google wallet launch intent, trying the alternate package if the first one has none.
     */
    fun getGoogleWalletLaunchIntent(): Intent? {
        return packageManager.getLaunchIntentForPackage(resources.getString(CheckingResourceIds.googleWalletPackage))
            ?: packageManager.getLaunchIntentForPackage(resources.getString(CheckingResourceIds.googleWalletAltPackage))
    }

    /**
     * Unlike the Google lookup, only one package is tried, so there is no fallback before
     * returning null.
     */
    fun getSamsungWalletLaunchIntent(): Intent? {
        return packageManager.getLaunchIntentForPackage(resources.getString(CheckingResourceIds.samsungWalletPackage))
    }
}
