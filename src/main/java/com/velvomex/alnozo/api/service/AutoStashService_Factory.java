/*
 * Dagger factory that creates an AutoStashService with its no-argument constructor and then fills
 * its injected fields through the members injector.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AutoStashService_Factory implements Factory<AutoStashService> {
  private final MembersInjector<AutoStashService> autoStashServiceMembersInjector;

  public AutoStashService_Factory(MembersInjector<AutoStashService> autoStashServiceMembersInjector) {  
    assert autoStashServiceMembersInjector != null;
    this.autoStashServiceMembersInjector = autoStashServiceMembersInjector;
  }

  @Override
  public AutoStashService get() {  
    // Each get() call produces a new, separately injected instance, because the factory caches
    // nothing.
    return MembersInjectors.injectMembers(
        autoStashServiceMembersInjector, new AutoStashService());
  }

  public static Factory<AutoStashService> create(
      MembersInjector<AutoStashService> autoStashServiceMembersInjector) {  
    return new AutoStashService_Factory(autoStashServiceMembersInjector);
  }
}
