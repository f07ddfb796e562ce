/*
 * Supplies SnackbarStyleFactory instances: each get call constructs a new factory and passes it
 * through the members injector, which sets its context before the factory is returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SnackbarStyleFactory_Factory implements Factory<SnackbarStyleFactory> {
  private final MembersInjector<SnackbarStyleFactory> snackbarStyleFactoryMembersInjector;

  public SnackbarStyleFactory_Factory(
      MembersInjector<SnackbarStyleFactory> snackbarStyleFactoryMembersInjector) {
    // This null check takes effect only when Java assertions are enabled.
    assert snackbarStyleFactoryMembersInjector != null;
    this.snackbarStyleFactoryMembersInjector = snackbarStyleFactoryMembersInjector;
  }

  @Override
  public SnackbarStyleFactory get() {
    return MembersInjectors.injectMembers(
        snackbarStyleFactoryMembersInjector, new SnackbarStyleFactory());
  }

  public static Factory<SnackbarStyleFactory> create(
      MembersInjector<SnackbarStyleFactory> snackbarStyleFactoryMembersInjector) {
    return new SnackbarStyleFactory_Factory(snackbarStyleFactoryMembersInjector);
  }
}
