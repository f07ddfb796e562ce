/*
 * Factory that builds a HomeUtils with its no-argument constructor and then fills its injected
 * fields through the given MembersInjector.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeUtils_Factory implements Factory<HomeUtils> {
  private final MembersInjector<HomeUtils> homeUtilsMembersInjector;

  public HomeUtils_Factory(MembersInjector<HomeUtils> homeUtilsMembersInjector) {
    // This check only runs when JVM assertions are enabled.
    assert homeUtilsMembersInjector != null;
    this.homeUtilsMembersInjector = homeUtilsMembersInjector;
  }

  @Override
  public HomeUtils get() {
    // Each call creates a fresh instance; this factory does not cache it.
    return MembersInjectors.injectMembers(homeUtilsMembersInjector, new HomeUtils());
  }

  public static Factory<HomeUtils> create(MembersInjector<HomeUtils> homeUtilsMembersInjector) {
    return new HomeUtils_Factory(homeUtilsMembersInjector);
  }
}
