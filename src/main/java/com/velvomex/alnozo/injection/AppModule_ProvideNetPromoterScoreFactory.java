/*
 * Exposes AppModule's provideNetPromoterScore as a Dagger Factory of NetPromoterScore; get goes
 * through the stored module, while the static proxy serves callers that already hold one.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.alnozo.analytics.NetPromoterScore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetPromoterScoreFactory
    implements Factory<NetPromoterScore> {
  private final AppModule module;

  public AppModule_ProvideNetPromoterScoreFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NetPromoterScore get() {  
    // No caching happens here, so each get calls the module again; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNetPromoterScore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetPromoterScore> create(AppModule module) {
    return new AppModule_ProvideNetPromoterScoreFactory(module);
  }

  public static NetPromoterScore proxyProvideNetPromoterScore(AppModule instance) {
    return instance.provideNetPromoterScore();
  }
}
