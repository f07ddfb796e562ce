/*
 * Provides OrdersClient to Dagger from the configured base URL, the shared client engine and the
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.orders.OrdersClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class OrdersClientModule {

    @Provides
    fun createOrdersClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): OrdersClient {
        // A malformed baseUrl makes URL throw MalformedURLException here.
        return OrdersClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
