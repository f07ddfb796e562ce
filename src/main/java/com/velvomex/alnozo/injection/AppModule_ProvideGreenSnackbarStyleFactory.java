/*
 * Turns AppModule's provideGreenSnackbarStyle into a Dagger Factory of SnackbarStyle. The factory
 * holds the module and a Provider of SnackbarStyleFactory, and on each get pulls a
 * SnackbarStyleFactory from that provider before handing it to the module.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.util.SnackbarStyle;
import com.velvomex.util.SnackbarStyleFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGreenSnackbarStyleFactory
    implements Factory<SnackbarStyle> {
  private final AppModule module;
  /**
   * Kept as a Provider rather than a value so the dependency is resolved at get time, under
   * whatever scope its binding has.
   */
  private final Provider<SnackbarStyleFactory> snackbarStyleFactoryProvider;

  public AppModule_ProvideGreenSnackbarStyleFactory(
      AppModule module, Provider<SnackbarStyleFactory> snackbarStyleFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert snackbarStyleFactoryProvider != null;
    this.snackbarStyleFactoryProvider = snackbarStyleFactoryProvider;
  }

  @Override
  public SnackbarStyle get() {  
    // A null from the module throws NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideGreenSnackbarStyle(snackbarStyleFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnackbarStyle> create(
      AppModule module, Provider<SnackbarStyleFactory> snackbarStyleFactoryProvider) {
    return new AppModule_ProvideGreenSnackbarStyleFactory(module, snackbarStyleFactoryProvider);
  }

  /**
   * Takes an already-resolved SnackbarStyleFactory and skips the null check done in get.
   */
  public static SnackbarStyle proxyProvideGreenSnackbarStyle(
      AppModule instance, SnackbarStyleFactory snackbarStyleFactory) {
    return instance.provideGreenSnackbarStyle(snackbarStyleFactory);
  }
}
