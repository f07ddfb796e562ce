/*
 * Wraps the Play Core update API for one activity. It fetches update info, starts a flexible
 * update flow when one is available and allowed, and completes the install once the download
 * finishes. checkForFlexibleUpdate is throttled by a prompt date kept in UserPreferences, while
 * checkForImmediateUpdate skips that throttle. The install listener clears that date on every
 * state change, and completeUpdate is reached only while the listener is registered. Failures to
 * start the flow are logged to Datadog rather than thrown.
 */
package com.velvomex.features.inappupdate.manager

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.inappupdate.analytics.InAppUpdateDatadogEventFactory
import com.velvomex.utils.DateUtils

class InAppUpdateManager(
    private val activity: Activity,
    private val dateHelper: DateUtils,
    private val userPreferences: UserPreferences,
    private val inAppUpdateDatadogEventFactory: InAppUpdateDatadogEventFactory,
    private val datadogEventLogger: DatadogLogger,
) {
    private var appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(activity)

    /**
     * A single listener instance is kept in a field, so unregisterListener receives the same
     * object that registerListener was given.
     */
    private val installStateListener = InstallStateUpdatedListener { installState ->
        handleInstallState(installState)
    }

    /**
     * The start step runs asynchronously once the update info task succeeds, and origin tags any
     * error that is logged.
     */
    fun checkForFlexibleUpdate(origin: String) {
        // Skip if the user was already prompted within the last day
        if (!isPromptedRecently()) return

        // Checks if the installed app version available for flexible updates
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            try {
                // Both catch blocks log the same event shape, and a null exception message is sent
                // as an empty error string.
                startFlexibleUpdate(appUpdateInfo)
            } catch (securityException: SecurityException) {
                datadogEventLogger.logException(
                    inAppUpdateDatadogEventFactory.buildUpdateErrorEvent(
                        origin = origin,
                        error = securityException.localizedMessage ?: "",
                    ),
                )
            } catch (sendIntentException: IntentSender.SendIntentException) {
                datadogEventLogger.logException(
                    inAppUpdateDatadogEventFactory.buildUpdateErrorEvent(
                        origin = origin,
                        error = sendIntentException.localizedMessage ?: "",
                    ),
                )
            }
        }
    }

    /**
     * Uses the same flexible flow but without the prompt-date throttle or the staleness check, and
     * tags errors with the PoisonPill origin.
     */
    fun checkForImmediateUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            try {
                startFlexibleUpdateIfAllowed(appUpdateInfo)
            } catch (securityException: SecurityException) {
                datadogEventLogger.logException(
                    inAppUpdateDatadogEventFactory.buildUpdateErrorEvent(
                        origin = InAppUpdateDatadogEventFactory.Keys.Origin.PoisonPill.name,
                        error = securityException.localizedMessage ?: "",
                    ),
                )
            } catch (sendIntentException: IntentSender.SendIntentException) {
                datadogEventLogger.logException(
                    inAppUpdateDatadogEventFactory.buildUpdateErrorEvent(
                        origin = InAppUpdateDatadogEventFactory.Keys.Origin.PoisonPill.name,
                        error = sendIntentException.localizedMessage ?: "",
                    ),
                )
            }
        }
    }

    fun registerInstallStateListener() {
        appUpdateManager.registerListener(installStateListener)
    }

    fun unregisterInstallStateListener() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * Records today's date so that isPromptedRecently can count the days since the last prompt.
     */
    private fun saveLastPromptDate() {
        userPreferences.inAppUpdateDisplayedDate = dateHelper.getTodayIso()
    }

    /**
     * isPromptedRecently reads an empty stored date as allowing the next prompt.
     */
    private fun clearLastPromptDate() {
        userPreferences.inAppUpdateDisplayedDate = ""
    }

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        // A missing staleness value becomes -1, which fails the >= 1 test below, so no prompt is
        // shown. For example, 3 days stale passes, while null does not.
        val daysStale = appUpdateInfo.clientVersionStalenessDays() ?: -1
        val isUpdateAvailable =
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && daysStale >= 1
        if (isUpdateAvailable && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                IN_APP_UPDATE_REQUEST_CODE,
            )

            // Save the current date for future date comparisons.
            saveLastPromptDate()
        }
    }

    /**
     * Starts the flexible flow whenever an update is available and allowed, with no staleness or
     * date check, and records no prompt date.
     */
    private fun startFlexibleUpdateIfAllowed(appUpdateInfo: AppUpdateInfo) {
        // Checks if the installed app version available for flexible updates
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                IN_APP_UPDATE_REQUEST_CODE,
            )
        }
    }

    /**
     * Runs for every install state the registered listener reports, before the status is checked.
     */
    private fun handleInstallState(installState: InstallState) {
        // Clear our date on any install state update.
        // This allows for a "re prompt" later on.
        clearLastPromptDate()

        // Only the downloaded status triggers completeUpdate; other statuses just clear the date.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }

    /**
     * Returns true, letting a prompt proceed, when no date is stored or the day count for the
     * stored date is at least 1. For example, a count of 0 returns false and
     * checkForFlexibleUpdate stops.
     */
    private fun isPromptedRecently(): Boolean {
        val lastPrompt = userPreferences.inAppUpdateDisplayedDate
        if (lastPrompt.isEmpty()) return true

        val diff = dateHelper.getDaysFromToday(lastPrompt)
        return diff >= 1
    }

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult on both update paths.
         */
        const val IN_APP_UPDATE_REQUEST_CODE = 1122
    }
}
