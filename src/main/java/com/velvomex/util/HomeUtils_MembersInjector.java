/*
 * Fills the injected userManager field of a HomeUtils from a Provider, either through the instance
 * method or through the static single-field helper.
 */
package com.velvomex.util;

import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeUtils_MembersInjector implements MembersInjector<HomeUtils> {
  private final Provider<UserManager> userManagerProvider;

  public HomeUtils_MembersInjector(Provider<UserManager> userManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HomeUtils> create(Provider<UserManager> userManagerProvider) {
    return new HomeUtils_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(HomeUtils instance) {
    // Fails fast with a clear message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a UserManager on each injection and assigns it straight to the field.
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only userManager, without the null check that injectMembers does.
   */
  public static void injectUserManager(HomeUtils instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
