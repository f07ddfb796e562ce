/*
 * Supplies RestrictedScreenModelFactory instances by constructing one with its no-argument
 * constructor and then running the stored members injector on it, which sets its context field.
 * Each get call builds and injects a fresh object, and this class itself keeps no instance.
 */
package com.velvomex.alnozo.lockscreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RestrictedScreenModelFactory_Factory
    implements Factory<RestrictedScreenModelFactory> {
  private final MembersInjector<RestrictedScreenModelFactory>
      restrictedScreenModelFactoryMembersInjector;

  public RestrictedScreenModelFactory_Factory(
      MembersInjector<RestrictedScreenModelFactory> restrictedScreenModelFactoryMembersInjector) {
    assert restrictedScreenModelFactoryMembersInjector != null;
    this.restrictedScreenModelFactoryMembersInjector =
        restrictedScreenModelFactoryMembersInjector;
  }

  @Override
  public RestrictedScreenModelFactory get() {
    // The injector fills mContext and the same instance is returned, so get never hands out a
    // factory whose context is unset.
    return MembersInjectors.injectMembers(
        restrictedScreenModelFactoryMembersInjector, new RestrictedScreenModelFactory());
  }

  public static Factory<RestrictedScreenModelFactory> create(
      MembersInjector<RestrictedScreenModelFactory> restrictedScreenModelFactoryMembersInjector) {
    return new RestrictedScreenModelFactory_Factory(restrictedScreenModelFactoryMembersInjector);
  }
}
