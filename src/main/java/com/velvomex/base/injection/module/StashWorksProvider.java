/*
 * Builds a StashWorksClient through StashWorksClientModule from configuration, a ClientEngine and
 * an ErrorLogger, passed in that order. The client is returned unchanged, and null throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.client.stashworks.StashWorksClient;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StashWorksProvider implements Factory<StashWorksClient> {
  public static StashWorksClient provideStashWorksClient(StashWorksClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideStashWorksClient(configuration, clientEngine, errorLogger));
  }
}
