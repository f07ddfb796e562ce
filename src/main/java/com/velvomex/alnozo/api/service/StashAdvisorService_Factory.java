/*
 * Dagger factory for StashAdvisorService: get() runs the empty constructor and then has the
 * members injector set the service's three fields before returning it. Each call to get() builds a
 * new instance.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StashAdvisorService_Factory implements Factory<StashAdvisorService> {
  private final MembersInjector<StashAdvisorService> stashAdvisorServiceMembersInjector;

  public StashAdvisorService_Factory(
      MembersInjector<StashAdvisorService> stashAdvisorServiceMembersInjector) {
      // Checked only when JVM assertions are enabled; otherwise a null injector surfaces once
      // get() runs.
      assert stashAdvisorServiceMembersInjector != null;
    this.stashAdvisorServiceMembersInjector = stashAdvisorServiceMembersInjector;
  }

  @Override
  public StashAdvisorService get() {
    // The returned object is the one just built, with all its fields set.
    return MembersInjectors.injectMembers(
        stashAdvisorServiceMembersInjector, new StashAdvisorService());
  }

  public static Factory<StashAdvisorService> create(
      MembersInjector<StashAdvisorService> stashAdvisorServiceMembersInjector) {
    return new StashAdvisorService_Factory(stashAdvisorServiceMembersInjector);
  }
}
