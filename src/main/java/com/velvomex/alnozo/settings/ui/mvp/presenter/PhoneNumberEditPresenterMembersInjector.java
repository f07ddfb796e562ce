/*
 * Injects a PhoneNumberEditPresenter by writing each argument into one field, with one static
 * method per dependency. The methods can run in any order after create(), and a second call to any
 * of them replaces the earlier value. The set mirrors the email edit presenter's, but it adds
 * phone number formatting and leaves out user services. Field names do not always follow the
 * method names.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import com.velvomex.base.factory.FilterFactory;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory;
import com.velvomex.alnozo.settings.ui.factory.PhoneNumberCellFactory;
import com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.utils.Defaults;
import com.velvomex.utils.PhoneNumberFormatter;

import dagger.MembersInjector;

public abstract class PhoneNumberEditPresenterMembersInjector implements MembersInjector<PhoneNumberEditPresenter> {
  public static void injectAlertManager(PhoneNumberEditPresenter instance,
      AlertModelFactory alertManager) {
    instance.alertModelFactory = alertManager;
  }

  public static void injectSettingsFactory(PhoneNumberEditPresenter instance,
      PhoneNumberCellFactory settingsFactory) {
    instance.cellFactory = settingsFactory;
  }

  /**
   * The FilterFactory is stored in fieldValidatorFactory.
   */
  public static void injectBaseFactory(PhoneNumberEditPresenter instance,
      FilterFactory baseFactory) {
    instance.fieldValidatorFactory = baseFactory;
  }

  public static void injectInlineFunctions(PhoneNumberEditPresenter instance,
      Defaults inlineFunctions) {
    instance.inlineFunctions = inlineFunctions;
  }

  public static void injectMixpanel(PhoneNumberEditPresenter instance, MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  /**
   * Stores the PhoneNumberFormatter in phoneNumberUtils.
   */
  public static void injectPhoneNumberUtils(PhoneNumberEditPresenter instance,
      PhoneNumberFormatter phoneNumberUtils) {
    instance.phoneNumberUtils = phoneNumberUtils;
  }

  public static void injectUserDataManager(PhoneNumberEditPresenter instance,
      UserManager userDataManager) {
    instance.userManager = userDataManager;
  }

  public static void injectUserProfileEventFactory(PhoneNumberEditPresenter instance,
      UserProfileEventFactory userProfileEventFactory) {
    instance.userProfileEventFactory = userProfileEventFactory;
  }

  public static void injectPhoneNumberEditDelegate(PhoneNumberEditPresenter instance,
      ContactVerificationPresenter phoneNumberEditDelegate) {
    instance.verificationPresenter = phoneNumberEditDelegate;
  }

  /**
   * The FieldValidationUtils argument goes into the field viewUtils here, whereas the email edit
   * injector stores the same type in fieldViewUtils.
   */
  public static void injectSettingsUtils(PhoneNumberEditPresenter instance,
      FieldValidationUtils settingsUtils) {
    instance.viewUtils = settingsUtils;
  }
}
