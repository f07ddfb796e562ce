/*
 * Returns the Handler from AppModule each time get() is called, and turns a null result into a
 * NullPointerException; create() just wraps the constructor.
 */
package com.velvomex.alnozo.injection;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the Handler from AppModule. */
public final class AppModule_ProvideHandlerFactory
    implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideHandlerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AppModule module) {
    return new AppModule_ProvideHandlerFactory(module);
  }
}
