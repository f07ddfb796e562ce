/*
 * Turns AppModule's provideRedSnackbarStyle into a Dagger Factory of SnackbarStyle, pulling a
 * SnackbarStyleFactory from its stored Provider on every get and passing it to the module. It
 * matches the green style factory except for which module method it calls.
 */
package com.velvomex.alnozo.injection;

import com.velvomex.util.SnackbarStyle;
import com.velvomex.util.SnackbarStyleFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRedSnackbarStyleFactory
    implements Factory<SnackbarStyle> {
  private final AppModule module;
  /**
   * Resolved once per get call, so this factory does not fix which SnackbarStyleFactory instance
   * is used.
   */
  private final Provider<SnackbarStyleFactory> snackbarStyleFactoryProvider;

  public AppModule_ProvideRedSnackbarStyleFactory(
      AppModule module, Provider<SnackbarStyleFactory> snackbarStyleFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert snackbarStyleFactoryProvider != null;
    this.snackbarStyleFactoryProvider = snackbarStyleFactoryProvider;
  }

  @Override
  public SnackbarStyle get() {  
    // The provider is read first, then the module builds the style; a null style throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRedSnackbarStyle(snackbarStyleFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnackbarStyle> create(
      AppModule module, Provider<SnackbarStyleFactory> snackbarStyleFactoryProvider) {
    return new AppModule_ProvideRedSnackbarStyleFactory(module, snackbarStyleFactoryProvider);
  }

  /**
   * Used when the caller already has the SnackbarStyleFactory; no null check is applied to the
   * result.
   */
  public static SnackbarStyle proxyProvideRedSnackbarStyle(
      AppModule instance, SnackbarStyleFactory snackbarStyleFactory) {
    return instance.provideRedSnackbarStyle(snackbarStyleFactory);
  }
}
