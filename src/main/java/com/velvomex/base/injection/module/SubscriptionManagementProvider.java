/*
 * Builds a SubscriptionManagementClient through SubscriptionManagementClientModule from
 * configuration, a ClientEngine and an ErrorLogger, in that order. The module's client is returned
 * unchanged, and a null one throws NullPointerException before injection.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.client.subscriptionmanagement.SubscriptionManagementClient;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionManagementProvider implements Factory<SubscriptionManagementClient> {
  public static SubscriptionManagementClient provideSubscriptionClient(
      SubscriptionManagementClientModule instance, AppConfig configuration,
      ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManagementClient(configuration, clientEngine, errorLogger));
  }
}
