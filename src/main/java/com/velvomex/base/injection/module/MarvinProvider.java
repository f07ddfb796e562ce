/*
 * Builds a MarvinClient through MarvinClientModule from configuration, a ClientEngine and an
 * ErrorLogger, in that order. The result is returned unchanged, and null throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.marvin.MarvinClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MarvinProvider implements Factory<MarvinClient> {
  public static MarvinClient provideMarvinClient(MarvinClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarvinClient(configuration, clientEngine, errorLogger));
  }
}
