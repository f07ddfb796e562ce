/*
 * injectUser writes the given UserManager into the checker's userManager field, replacing any
 * earlier value; a null user is stored as is.
 */
package com.velvomex.features.onboarding.signup.address.util;

import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

public abstract class AddressMemberInjector implements MembersInjector<AddressCompletenessChecker> {
  public static void injectUser(AddressCompletenessChecker instance, UserManager user) {
    instance.userManager = user;
  }
}
