/*
 * Builds a SubscriptionManagementClient against the configured base URL, passing along the given
 * engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient
import com.velvomex.configuration.AppConfig
import java.net.URL

class SubscriptionManagementClientModule {

    /**
     * Each call makes a new client; URL parses baseUrl first and throws MalformedURLException if
     * it has no known protocol, so the constructor never runs.
     */
    fun provideSubscriptionManagementClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): SubscriptionManagementClient =
        SubscriptionManagementClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
