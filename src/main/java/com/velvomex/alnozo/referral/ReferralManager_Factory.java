/*
 * Builds ReferralManager instances: each get call runs the no-argument constructor and then the
 * members injector given at construction, which fills the activity and preferences fields.
 * MembersInjectors.injectMembers returns the same instance after injecting it. The injector passed
 * in is checked only by an assertion.
 */
package com.velvomex.alnozo.referral;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReferralManager_Factory implements Factory<ReferralManager> {
  private final MembersInjector<ReferralManager> referralManagerMembersInjector;

  public ReferralManager_Factory(MembersInjector<ReferralManager> referralManagerMembersInjector) {  
    assert referralManagerMembersInjector != null;
    this.referralManagerMembersInjector = referralManagerMembersInjector;
  }

  @Override
  public ReferralManager get() {  
    return MembersInjectors.injectMembers(referralManagerMembersInjector, new ReferralManager());
  }

  public static Factory<ReferralManager> create(MembersInjector<ReferralManager> referralManagerMembersInjector) {  
      return new ReferralManager_Factory(referralManagerMembersInjector);
  }
}
