/*
 * Dagger factory for ReferralService: get() runs the empty constructor and then passes the new
 * object to the members injector, which sets its fields before it is returned. Each call to get()
 * builds a new instance.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReferralService_Factory implements Factory<ReferralService> {
  private final MembersInjector<ReferralService> referralServiceMembersInjector;

  public ReferralService_Factory(
      MembersInjector<ReferralService> referralServiceMembersInjector) {
      // The assert only runs when JVM assertions are enabled; otherwise a null injector fails only
      // once get() is called.
      assert referralServiceMembersInjector != null;
    this.referralServiceMembersInjector = referralServiceMembersInjector;
  }

  @Override
  public ReferralService get() {
    return MembersInjectors.injectMembers(
        referralServiceMembersInjector, new ReferralService());
  }

  public static Factory<ReferralService> create(
      MembersInjector<ReferralService> referralServiceMembersInjector) {
    return new ReferralService_Factory(referralServiceMembersInjector);
  }
}
