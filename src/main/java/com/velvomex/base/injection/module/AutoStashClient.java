/*
 * Builds a MonolithAutoStashClient through AutoStashClientModule from configuration, ClientEngine
 * and ErrorLogger, passed in that order. The class is named AutoStashClient but only provides the
 * monolith client, and a null result throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.autostash.MonolithAutoStashClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoStashClient implements Factory<MonolithAutoStashClient> {
  public static MonolithAutoStashClient provideAutoStashClient(AutoStashClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoStashClient(configuration, clientEngine, errorLogger));
  }
}
