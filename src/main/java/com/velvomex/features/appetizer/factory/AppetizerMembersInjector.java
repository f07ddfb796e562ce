package com.velvomex.features.appetizer.factory;

import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

/**
 * MembersInjector which injects the member fields of AppetizerHeadersProvider class.
 */
public abstract class AppetizerMembersInjector implements MembersInjector<AppetizerHeadersProvider> {
  /**
   * Direct field assignment with no null check. The field must stay non-private.
   */
  public static void injectUser(AppetizerHeadersProvider instance, UserManager user) {
    instance.userManager = user;
  }
}
