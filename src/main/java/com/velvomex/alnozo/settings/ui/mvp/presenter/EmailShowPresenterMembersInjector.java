/*
 * Sets an EmailShowPresenter's dependencies one field per static method, each writing its argument
 * directly into the presenter. Order does not matter, and a repeated call replaces the earlier
 * value. Two cell factories are involved, and they go into different fields.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import com.velvomex.datamanager.user.UserManager;
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory;
import com.velvomex.alnozo.settings.ui.factory.EmailVerificationCellFactory;
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class EmailShowPresenterMembersInjector implements MembersInjector<EmailShowPresenter> {
  /**
   * The OnboardingFieldFactory fills cellFactory. The EmailVerificationCellFactory from
   * injectSettingsFactory fills emailCellFactory, so keep the two apart when changing either.
   */
  public static void injectOnboardingFactory(EmailShowPresenter instance,
      OnboardingFieldFactory onboardingFactory) {
    instance.cellFactory = onboardingFactory;
  }

  public static void injectSettingsFactory(EmailShowPresenter instance,
      EmailVerificationCellFactory settingsFactory) {
    instance.emailCellFactory = settingsFactory;
  }

  public static void injectMixpanel(EmailShowPresenter instance, MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  /**
   * The SettingsFlowPresenter is stored in settingsFlow.
   */
  public static void injectFlow(EmailShowPresenter instance, SettingsFlowPresenter flow) {
    instance.settingsFlow = flow;
  }

  /**
   * The ToolbarModelFactory is stored in toolbarBinderFactory.
   */
  public static void injectToolbar(EmailShowPresenter instance, ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }

  public static void injectUserDataManager(EmailShowPresenter instance,
      UserManager userDataManager) {
    instance.userManager = userDataManager;
  }

  public static void injectUserProfileEventFactory(EmailShowPresenter instance,
      UserProfileEventFactory userProfileEventFactory) {
    instance.userProfileEventFactory = userProfileEventFactory;
  }
}
