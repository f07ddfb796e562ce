/*
 * Adapts AppModule's provideAnalyticLogger method to Dagger's Factory interface, so an
 * AnalyticLogger can be fetched on demand through a Factory instance or, with a module already in
 * hand, through the static proxy.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAnalyticLoggerFactory
    implements Factory<AnalyticLogger> {
  private final AppModule module;

  public AppModule_ProvideAnalyticLoggerFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AnalyticLogger get() {  
    // Calls the module on every get with no caching here; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAnalyticLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticLogger> create(AppModule module) {
    return new AppModule_ProvideAnalyticLoggerFactory(module);
  }

  public static AnalyticLogger proxyProvideAnalyticLogger(AppModule instance) {
    return instance.provideAnalyticLogger();
  }
}
