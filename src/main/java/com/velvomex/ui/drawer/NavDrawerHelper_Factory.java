/*
 * Creates a NavDrawerHelper by calling its no-argument constructor and then filling its injected
 * fields through the members injector. Each get call builds a separate instance.
 */
package com.velvomex.ui.drawer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NavDrawerHelper_Factory implements Factory<NavDrawerHelper> {
  private final MembersInjector<NavDrawerHelper> navDrawerHelperMembersInjector;

  public NavDrawerHelper_Factory(MembersInjector<NavDrawerHelper> navDrawerHelperMembersInjector) {  
    assert navDrawerHelperMembersInjector != null;
    this.navDrawerHelperMembersInjector = navDrawerHelperMembersInjector;
  }

  @Override
  public NavDrawerHelper get() {  
    // Fields are assigned only after construction, so the helper's constructor cannot use them.
    return MembersInjectors.injectMembers(navDrawerHelperMembersInjector, new NavDrawerHelper());
  }

  public static Factory<NavDrawerHelper> create(MembersInjector<NavDrawerHelper> navDrawerHelperMembersInjector) {  
    return new NavDrawerHelper_Factory(navDrawerHelperMembersInjector);
  }
}
