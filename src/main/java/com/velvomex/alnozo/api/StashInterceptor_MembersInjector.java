/*
 * Fills StashInterceptor's package-private userManager field from a Provider<UserManager>.
 * injectMembers rejects a null instance with a NullPointerException, while the static
 * injectUserManager does the same assignment without that check. Each injection calls
 * provider.get() again, so whether interceptors share one UserManager depends on how the provider
 * is scoped.
 */
package com.velvomex.alnozo.api;

import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StashInterceptor_MembersInjector implements MembersInjector<StashInterceptor> {
  private final Provider<UserManager> userManagerProvider;

  public StashInterceptor_MembersInjector(Provider<UserManager> userManagerProvider) {  
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<StashInterceptor> create(Provider<UserManager> userManagerProvider) {    
      return new StashInterceptor_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(StashInterceptor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs after the constructor, which is why StashInterceptor must not touch userManager until
    // it is first used in intercept.
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(StashInterceptor instance, Provider<UserManager> userManagerProvider) {    
    instance.userManager = userManagerProvider.get();
  }
}
