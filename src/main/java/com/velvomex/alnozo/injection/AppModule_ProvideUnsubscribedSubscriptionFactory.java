/*
 * Wraps AppModule's provideUnsubscribedSubscription as a Dagger Factory of rx Subscription; it
 * shares the Subscription type with the empty-subscription factory, and the two differ only in
 * which module method they call.
 */
package com.velvomex.alnozo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Subscription;

public final class AppModule_ProvideUnsubscribedSubscriptionFactory
    implements Factory<Subscription> {
  private final AppModule module;

  public AppModule_ProvideUnsubscribedSubscriptionFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Subscription get() {  
    // Each get calls the module again and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(
        module.provideUnsubscribedSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Subscription> create(AppModule module) {
    return new AppModule_ProvideUnsubscribedSubscriptionFactory(module);
  }

  public static Subscription proxyProvideUnsubscribedSubscription(AppModule instance) {
    return instance.provideUnsubscribedSubscription();
  }
}
