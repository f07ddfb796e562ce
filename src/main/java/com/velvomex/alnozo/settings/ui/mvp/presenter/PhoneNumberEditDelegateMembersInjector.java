/*
 * Sets the only dependency this injector handles on a ContactVerificationPresenter, writing the
 * UserManager into its userManager field.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

public abstract class PhoneNumberEditDelegateMembersInjector implements MembersInjector<ContactVerificationPresenter> {
  public static void injectUserDataManager(ContactVerificationPresenter instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
