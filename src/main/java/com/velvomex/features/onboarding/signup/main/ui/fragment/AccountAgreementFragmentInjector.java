/*
 * Static setters that each write one dependency straight into a field of an
 * AccountAgreementFragment, following Dagger's MembersInjector style. The fields stay unset until
 * these run, and no setter checks for null or reads another field.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.base.util.HelpDialogLauncher;
import com.velvomex.features.onboarding.shared.factory.ContactsAgreementCellFactory;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class AccountAgreementFragmentInjector implements MembersInjector<AccountAgreementFragment> {
  public static void injectFactory(AccountAgreementFragment instance,
      ContactsAgreementCellFactory factory) {
    instance.cellFactory = factory;
  }

  public static void injectUtils(AccountAgreementFragment instance, HelpDialogLauncher utils) {
    instance.helpDialogLauncher = utils;
  }

  public static void injectSettings(AccountAgreementFragment instance, Defaults settings) {
    // The Defaults argument lands in the field named inlineFunctions, so search for that name
    // rather than settings.
    instance.inlineFunctions = settings;
  }

  public static void injectRouter(AccountAgreementFragment instance, AppRouter router) {
    instance.router = router;
  }
}
