/*
 * Builds a MonolithVersionClient through VersionClientModule from configuration, a ClientEngine
 * and an ErrorLogger, in that order. The module's result is returned unchanged, and null throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.version.MonolithVersionClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithVersionProvider implements Factory<MonolithVersionClient> {
  public static MonolithVersionClient provideVersionClient(VersionClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionClient(configuration, clientEngine, errorLogger));
  }
}
