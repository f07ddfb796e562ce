/*
 * Builds a MonolithTrendingSearchClient through MonolithTrendingSearchClientModule from
 * configuration, a ClientEngine and an ErrorLogger, passed in that order. The client is returned
 * unchanged, and a null one throws NullPointerException before injection.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.trendingsearch.MonolithTrendingSearchClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithTrendingSearchProvider implements Factory<MonolithTrendingSearchClient> {
  public static MonolithTrendingSearchClient provideTrendingSearchClient(
      MonolithTrendingSearchClientModule instance, AppConfig configuration,
      ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonolithTrendingSearchClient(configuration, clientEngine, errorLogger));
  }
}
