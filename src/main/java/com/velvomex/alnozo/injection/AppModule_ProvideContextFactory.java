/*
 * Returns AppModule's Context each time get() is called; a null from the module becomes a
 * NullPointerException with the fixed message instead of reaching the caller.
 */
package com.velvomex.alnozo.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the Context from AppModule. */
public final class AppModule_ProvideContextFactory
    implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }
}
