/*
 * Builds a SolutionsClient through SolutionsClientModule from configuration, a ClientEngine and an
 * ErrorLogger, in that order. The module's result is returned unchanged, and null throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.client.solutions.SolutionsClient;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SolutionsProvider implements Factory<SolutionsClient> {
  public static SolutionsClient provideSolutionsClient(SolutionsClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideSolutionsClient(configuration, clientEngine, errorLogger));
  }
}
