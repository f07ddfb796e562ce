/*
 * Supplies VerificationService instances: get() constructs one with the empty constructor and
 * passes it through the stored members injector. That injector sets api, userManager and
 * responseErrorParser before the instance is returned. Each get() call here builds a new object,
 * and create() just wraps the injector.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerificationService_Factory implements Factory<VerificationService> {
  private final MembersInjector<VerificationService> verificationServiceMembersInjector;

  public VerificationService_Factory(
      MembersInjector<VerificationService> verificationServiceMembersInjector) {
    assert verificationServiceMembersInjector != null;
    this.verificationServiceMembersInjector = verificationServiceMembersInjector;
  }

  @Override
  public VerificationService get() {
    return MembersInjectors.injectMembers(
        verificationServiceMembersInjector, new VerificationService());
  }

  public static Factory<VerificationService> create(
      MembersInjector<VerificationService> verificationServiceMembersInjector) {
    return new VerificationService_Factory(verificationServiceMembersInjector);
  }
}
