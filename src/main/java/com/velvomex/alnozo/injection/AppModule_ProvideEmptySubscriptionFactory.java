/*
 * Wraps AppModule's provideEmptySubscription as a Dagger Factory of rx Subscription, with create
 * building the factory and the static proxy calling the module directly without the null check.
 */
package com.velvomex.alnozo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Subscription;

public final class AppModule_ProvideEmptySubscriptionFactory
    implements Factory<Subscription> {
  private final AppModule module;

  public AppModule_ProvideEmptySubscriptionFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Subscription get() {  
    // Each get asks the module anew; a null Subscription is rejected with a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideEmptySubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Subscription> create(AppModule module) {
    return new AppModule_ProvideEmptySubscriptionFactory(module);
  }

  public static Subscription proxyProvideEmptySubscription(AppModule instance) {
    return instance.provideEmptySubscription();
  }
}
