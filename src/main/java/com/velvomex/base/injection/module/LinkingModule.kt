/*
 * Provides a LinkingManager built from a configuration monitor and an activity state observer. It
 * also provides an analytics logger built from the Android context and the configuration's
 * verbosity flag.
 */
package com.velvomex.base.injection.module

import android.content.Context
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger
import com.velvomex.base.linking.LinkingManager
import com.velvomex.base.linking.monitor.EnvironmentConfigurationMonitor
import com.velvomex.base.util.ActivityStateObserver
import com.velvomex.configuration.AppConfig

class LinkingModule {

    fun provideLinker(
        environmentConfigurationMonitor: EnvironmentConfigurationMonitor,
        appVisibilityHandler: ActivityStateObserver
    ): LinkingManager = LinkingManager(
        environmentConfigurationMonitor = environmentConfigurationMonitor,
        appVisibilityHandler = appVisibilityHandler
    )

    /**
     * Only isCrashReportingVerbose is read from the configuration, and it is passed as the
     * logger's second constructor argument.
     */
    fun provideAnalyticsLogger(
        context: Context,
        environmentConfiguration: AppConfig
    ): FirebaseAnalyticsLogger = FirebaseAnalyticsLogger(context, environmentConfiguration.isCrashReportingVerbose)
}
