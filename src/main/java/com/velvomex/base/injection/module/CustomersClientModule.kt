/*
 * Provides CustomersClient to Dagger, aiming it at the configured base URL with the shared client
 * engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class CustomersClientModule {

    @Provides
    fun createCustomersClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): CustomersClient {
        // URL(...) throws MalformedURLException when baseUrl is malformed, failing injection of
        // this client.
        return CustomersClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
