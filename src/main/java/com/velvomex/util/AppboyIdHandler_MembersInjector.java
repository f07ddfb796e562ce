/*
 * Sets the userManager field of an AppboyIdHandler from a provider. injectMembers throws a
 * NullPointerException for a null instance and otherwise assigns the field. The static
 * injectUserManager makes the same assignment without the null check. The constructor's assert
 * catches a null provider only when assertions are enabled.
 */
package com.velvomex.util;

import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppboyIdHandler_MembersInjector implements MembersInjector<AppboyIdHandler> {
  private final Provider<UserManager> userManagerProvider;

  public AppboyIdHandler_MembersInjector(Provider<UserManager> userManagerProvider) {  
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AppboyIdHandler> create(Provider<UserManager> userManagerProvider) {  
      return new AppboyIdHandler_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AppboyIdHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserManager(AppboyIdHandler instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
