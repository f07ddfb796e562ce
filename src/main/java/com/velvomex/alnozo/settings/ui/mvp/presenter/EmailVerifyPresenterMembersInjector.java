/*
 * Fills an EmailVerifyPresenter's fields from Dagger, one static setter per dependency, each
 * writing its argument into a single field. The setters are independent and can run in any order
 * after create(). The presenter gets the Android Resources object directly, alongside the
 * contact-verification service and presenter that the phone auth-method injector also supplies.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.base.integration.service.ContactVerificationService;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class EmailVerifyPresenterMembersInjector implements MembersInjector<EmailVerifyPresenter> {
  public static void injectAlertManager(EmailVerifyPresenter instance,
      AlertModelFactory alertManager) {
    instance.alertModelFactory = alertManager;
  }

  public static void injectMixpanel(EmailVerifyPresenter instance, MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  /**
   * Stores the framework Resources object as given, without wrapping it.
   */
  public static void injectResources(EmailVerifyPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectToolbar(EmailVerifyPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  public static void injectUserDataManager(EmailVerifyPresenter instance,
      UserManager userDataManager) {
    instance.userManager = userDataManager;
  }

  public static void injectUserProfileEventFactory(EmailVerifyPresenter instance,
      UserProfileEventFactory userProfileEventFactory) {
    instance.userProfileEventFactory = userProfileEventFactory;
  }

  /**
   * The ContactVerificationPresenter argument is stored in verificationPresenter.
   */
  public static void injectPhoneNumberEditDelegate(EmailVerifyPresenter instance,
      ContactVerificationPresenter phoneNumberEditDelegate) {
    instance.verificationPresenter = phoneNumberEditDelegate;
  }

  /**
   * The ContactVerificationService is stored in verificationService.
   */
  public static void injectContactVerificationService(EmailVerifyPresenter instance,
      ContactVerificationService contactVerificationService) {
    instance.verificationService = contactVerificationService;
  }

  public static void injectViewUtils(EmailVerifyPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
