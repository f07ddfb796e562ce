/*
 * Builds a CompositeSubscription through AppModule each time get() is called, and turns a null
 * result into a NullPointerException.
 */
package com.velvomex.alnozo.injection;

import rx.subscriptions.CompositeSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the CompositeSubscription from AppModule. */
public final class AppModule_ProvideCompositeSubscriptionFactory
    implements Factory<CompositeSubscription> {
  private final AppModule module;

  public AppModule_ProvideCompositeSubscriptionFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    // Nothing is cached here: every get() calls the module again, so whether callers share one
    // subscription rests on what provideCompositeSubscription returns.
    return Preconditions.checkNotNull(
        module.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeSubscription> create(AppModule module) {
    return new AppModule_ProvideCompositeSubscriptionFactory(module);
  }
}
