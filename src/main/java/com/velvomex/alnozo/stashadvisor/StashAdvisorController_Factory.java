/*
 * Dagger factory for StashAdvisorController: each get() builds a new controller with the empty
 * constructor and passes it through the members injector, so the caller receives an instance whose
 * fields are already injected.
 */
package com.velvomex.alnozo.stashadvisor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StashAdvisorController_Factory implements Factory<StashAdvisorController> {
  private final MembersInjector<StashAdvisorController> stashAdvisorControllerMembersInjector;

  public StashAdvisorController_Factory(
      MembersInjector<StashAdvisorController> stashAdvisorControllerMembersInjector) {
    // The assert only runs when the JVM has assertions enabled.
    assert stashAdvisorControllerMembersInjector != null;
    this.stashAdvisorControllerMembersInjector = stashAdvisorControllerMembersInjector;
  }

  @Override
  public StashAdvisorController get() {
    return MembersInjectors.injectMembers(
        stashAdvisorControllerMembersInjector, new StashAdvisorController());
  }

  public static Factory<StashAdvisorController> create(
      MembersInjector<StashAdvisorController> stashAdvisorControllerMembersInjector) {
    return new StashAdvisorController_Factory(stashAdvisorControllerMembersInjector);
  }
}
