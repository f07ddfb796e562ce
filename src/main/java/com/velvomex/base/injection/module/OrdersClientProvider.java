/*
 * Builds the OrdersClient through OrdersClientModule.createOrdersClient, passing the app config,
 * client engine and error logger in order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.orders.OrdersClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class OrdersClientProvider implements dagger.internal.Factory {

    public static OrdersClient provideOrdersClient(OrdersClientModule ordersClientModule,
                                                   AppConfig appConfig,
                                                   ClientEngine clientEngine,
                                                   ErrorLogger errorLogger) {
        // A null OrdersClient from the module is turned into a NullPointerException here, stopping
        // injection instead of handing a null to dependants.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ordersClientModule.createOrdersClient(appConfig, clientEngine, errorLogger));
    }
}
