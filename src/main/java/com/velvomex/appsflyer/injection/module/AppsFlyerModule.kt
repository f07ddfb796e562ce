package com.velvomex.appsflyer.injection.module

import com.appsflyer.AppsFlyerLib
import com.velvomex.appsflyer.AppsFlyerConfiguration

/**
 * Provides AppsFlyer analytics related dependencies.
 */
internal class AppsFlyerModule {

    /**
     * Provides the [AppsFlyerLib] used to report analytics to AppsFlyer.
     *
     * @param configuration The [AppsFlyerConfiguration] deciding whether AppsFlyer is used;
     * `null` is returned when it is not.
     */
    fun createAppsFlyer(configuration: AppsFlyerConfiguration): AppsFlyerLib? {
        // Only the non-debug case yields an instance; for isDebug null is returned, and
        // AppsFlyerAnalytics then sends nothing.
        return if (configuration.isDebug) null else AppsFlyerLib.getInstance()
    }
}
