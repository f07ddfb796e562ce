/*
 * Derives two environment checks from AppConfig: the test check is true if either of two flags is
 * set, and the production check reads one flag.
 */
package com.velvomex.router.experiments

import com.velvomex.configuration.AppConfig

class EnvironmentRouteGuard(
    private val environmentConfiguration: AppConfig,
) {
    fun isTestEnvironment(): Boolean = with(environmentConfiguration){
        isDevEnvironment() || isUseProdAskStash()
    }

    fun isProductionEnvironment() = environmentConfiguration.isSolvvyPreviewEnabled()
}
