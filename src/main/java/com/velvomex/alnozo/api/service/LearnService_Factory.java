/*
 * Builds LearnService objects: get() creates one with the no-argument constructor, then passes it
 * to the stored members injector, which sets its fields before the object is returned.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LearnService_Factory implements Factory<LearnService> {
  private final MembersInjector<LearnService> learnServiceMembersInjector;

  public LearnService_Factory(MembersInjector<LearnService> learnServiceMembersInjector) {
    assert learnServiceMembersInjector != null;
    this.learnServiceMembersInjector = learnServiceMembersInjector;
  }

  @Override
  public LearnService get() {
    // Every call yields a separate, freshly injected object, and this factory keeps no instance
    // for later calls.
    return MembersInjectors.injectMembers(learnServiceMembersInjector, new LearnService());
  }

  public static Factory<LearnService> create(
      MembersInjector<LearnService> learnServiceMembersInjector) {
    return new LearnService_Factory(learnServiceMembersInjector);
  }
}
