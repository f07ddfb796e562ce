/*
 * Static setters that give a SettingsFlowPresenter its user manager and verification mode factory
 * by writing straight into its fields, for example on an instance built by
 * SettingsFlowPresenterFactory.
 */
package com.velvomex.alnozo.settings.ui.mvp.flow;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.alnozo.settings.ui.factory.VerificationModeFactory;

import dagger.MembersInjector;

public abstract class SettingsFlowPresenterMembersInjector implements MembersInjector<SettingsFlowPresenter> {
  public static void injectUserManager(SettingsFlowPresenter instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The method and field use the name verificationModelFactory, although the type is
   * VerificationModeFactory.
   */
  public static void injectVerificationModelFactory(SettingsFlowPresenter instance,
      VerificationModeFactory verificationModelFactory) {
    instance.verificationModelFactory = verificationModelFactory;
  }
}
