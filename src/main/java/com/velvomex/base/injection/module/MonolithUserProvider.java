/*
 * Builds a MonolithUserClient through UserClientModule from configuration, a ClientEngine and an
 * ErrorLogger, in that order. The module's result is returned unchanged, and null throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.user.MonolithUserClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithUserProvider implements Factory<MonolithUserClient> {
  public static MonolithUserClient provideUserClient(UserClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserClient(configuration, clientEngine, errorLogger));
  }
}
