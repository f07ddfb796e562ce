/*
 * Injects a PhoneNumberAuthMethodPresenter by assigning each dependency to one field, through one
 * static method per field. This presenter receives the largest set in this package: toolbar, alert
 * and cell factories, a single-selection group, phone formatting, profile and user services, and
 * contact verification. The calls are independent and can come in any order. Each overwrites its
 * field, so run each once before the presenter is used. Several parameter names do not match the
 * field they set.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import com.velvomex.base.integration.service.ContactVerificationService;
import com.velvomex.base.integration.service.ProfileService;
import com.velvomex.base.integration.service.UserServiceNew;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup;
import com.velvomex.features.onboarding.shared.factory.PhoneNumberRequestFactory;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory;
import com.velvomex.alnozo.settings.ui.factory.PhoneAuthCellFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import com.velvomex.utils.PhoneNumberFormatter;

import dagger.MembersInjector;

public abstract class PhoneNumberAuthMethodPresenterMembersInjector implements MembersInjector<PhoneNumberAuthMethodPresenter> {
  public static void injectAlertManager(PhoneNumberAuthMethodPresenter instance,
      AlertModelFactory alertManager) {
    instance.alertModelFactory = alertManager;
  }

  /**
   * The PhoneAuthCellFactory is stored in cellFactory.
   */
  public static void injectSettingsFactory(PhoneNumberAuthMethodPresenter instance,
      PhoneAuthCellFactory settingsFactory) {
    instance.cellFactory = settingsFactory;
  }

  /**
   * The SingleSelectionGroup goes into checkableGroup.
   */
  public static void injectCellUtils(PhoneNumberAuthMethodPresenter instance,
      SingleSelectionGroup cellUtils) {
    instance.checkableGroup = cellUtils;
  }

  public static void injectMixpanel(PhoneNumberAuthMethodPresenter instance,
      MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  public static void injectPhoneNumberUtils(PhoneNumberAuthMethodPresenter instance,
      PhoneNumberFormatter phoneNumberUtils) {
    instance.phoneNumberUtils = phoneNumberUtils;
  }

  /**
   * The PhoneNumberRequestFactory is stored in profileParamBuilderFactory.
   */
  public static void injectOnboardingFactory(PhoneNumberAuthMethodPresenter instance,
      PhoneNumberRequestFactory onboardingFactory) {
    instance.profileParamBuilderFactory = onboardingFactory;
  }

  /**
   * Stores the ProfileService, which this presenter has in addition to UserServiceNew.
   */
  public static void injectProfileService(PhoneNumberAuthMethodPresenter instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }

  public static void injectToolbar(PhoneNumberAuthMethodPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  public static void injectUserDataManager(PhoneNumberAuthMethodPresenter instance,
      UserManager userDataManager) {
    instance.userManager = userDataManager;
  }

  public static void injectUserProfileEventFactory(PhoneNumberAuthMethodPresenter instance,
      UserProfileEventFactory userProfileEventFactory) {
    instance.userProfileEventFactory = userProfileEventFactory;
  }

  public static void injectUserService(PhoneNumberAuthMethodPresenter instance,
      UserServiceNew userService) {
    instance.userService = userService;
  }

  /**
   * The ContactVerificationPresenter is stored in verificationPresenter.
   */
  public static void injectPhoneNumberEditDelegate(PhoneNumberAuthMethodPresenter instance,
      ContactVerificationPresenter phoneNumberEditDelegate) {
    instance.verificationPresenter = phoneNumberEditDelegate;
  }

  /**
   * Stores the ContactVerificationService in verificationService.
   */
  public static void injectContactVerificationService(PhoneNumberAuthMethodPresenter instance,
      ContactVerificationService contactVerificationService) {
    instance.verificationService = contactVerificationService;
  }

  public static void injectViewUtils(PhoneNumberAuthMethodPresenter instance,
      ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
