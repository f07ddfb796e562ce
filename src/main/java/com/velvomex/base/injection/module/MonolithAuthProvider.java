/*
 * Builds a MonolithAuthClient through AuthClientModule from configuration, a ClientEngine and an
 * ErrorLogger, in that order. The module's result is returned unchanged, and null throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.auth.MonolithAuthClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithAuthProvider implements Factory<MonolithAuthClient> {
  public static MonolithAuthClient provideAuthClient(AuthClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthClient(configuration, clientEngine, errorLogger));
  }
}
