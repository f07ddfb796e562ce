/*
 * Dagger factory for StashInterceptor. get() constructs the interceptor and then runs the members
 * injector on it, so the returned instance already has its userManager set and is ready to
 * intercept. create() builds a new factory around the given injector on each call.
 */
package com.velvomex.alnozo.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StashInterceptor_Factory implements Factory<StashInterceptor> {
  private final MembersInjector<StashInterceptor> stashInterceptorMembersInjector;

  public StashInterceptor_Factory(MembersInjector<StashInterceptor> stashInterceptorMembersInjector) {  
    // The null check runs only when the JVM has assertions enabled; otherwise a null injector
    // fails later, inside get().
    assert stashInterceptorMembersInjector != null;
    this.stashInterceptorMembersInjector = stashInterceptorMembersInjector;
  }

  @Override
  public StashInterceptor get() {
    // Injection happens before the instance is returned, so no caller ever sees a StashInterceptor
    // without its UserManager.
    return MembersInjectors.injectMembers(
        stashInterceptorMembersInjector, new StashInterceptor());
  }

  public static Factory<StashInterceptor> create(MembersInjector<StashInterceptor> stashInterceptorMembersInjector) {    
      return new StashInterceptor_Factory(stashInterceptorMembersInjector);
  }
}
