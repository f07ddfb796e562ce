/*
 * Keeps analytics logging flags in step with the app configuration. When the environment name
 * changes, it also wipes user data, HTTP caches and the stored manifest. On construction it
 * records the current environment name and subscribes to the configuration's state changes. Each
 * emission calls refreshEnvironmentState, which callers may also invoke directly.
 */
package com.velvomex.base.linking.monitor

import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.global.HttpClientRegistry
import com.velvomex.datamanager.manifest.ManifestFileStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.segment.SegmentDataController
import dagger.Lazy
import java.io.IOException

class EnvironmentConfigurationMonitor internal constructor(
    private val environmentConfiguration: AppConfig,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val firebaseLogger: FirebaseAnalyticsLogger,
    private val sprigLogger: AnalyticsLogger,
    private val userManager: UserManager,
    private val networkManager: Lazy<HttpClientRegistry>,
    private val manifestStorage: ManifestFileStore
) {

    /**
     * Declared before the subscription, so it is already set if stateChanges emits during
     * subscribe. Comparing against it makes the reset below run once per name change, not on every
     * emission.
     */
    private var lastEnvironmentName = environmentConfiguration.environmentName
    private val subscription = environmentConfiguration.stateChanges.subscribe(::handleEnvironmentChange)

    private fun handleEnvironmentChange(@Suppress("UNUSED_PARAMETER") lambdaSubstitute: Unit) {
        refreshEnvironmentState()
    }

    fun refreshEnvironmentState() {
        mixpanelLogger.setTrackingEnabled(environmentConfiguration.isMixpanelVerbose)
        segmentLogger.setLoading(environmentConfiguration.isSegmentVerbose)
        firebaseLogger.setDebugEnabled(environmentConfiguration.isCrashReportingVerbose)
        sprigLogger.setEnabled(environmentConfiguration.isSprigVerbose)

        // The verbosity flags above are applied on every call, while the reset runs only when the
        // name differs: switching from one name to another clears data once, and a second refresh
        // with the same name only reapplies the flags.
        if (lastEnvironmentName != environmentConfiguration.environmentName) {
            lastEnvironmentName = environmentConfiguration.environmentName

            userManager.clearUserData()
            try {
                // The Lazy registry is only obtained here, on a name change. An IOException from
                // closing its caches is caught and ignored, so the manifest is still deleted.
                networkManager.get().closeCaches()
            } catch (e: IOException) {}

            manifestStorage.deleteManifest()
        }
    }
}
