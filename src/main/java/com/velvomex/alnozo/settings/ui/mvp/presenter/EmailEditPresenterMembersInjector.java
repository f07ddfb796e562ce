/*
 * Fills the dependencies of an EmailEditPresenter by writing each argument straight into one of
 * its fields, with one static method per field. The methods do not depend on each other and can
 * run in any order. Each one overwrites its field, so each should run once after create() and
 * before the presenter reads that field. Several method and parameter names differ from the field
 * they fill, so read the assignment before renaming either side.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter;

import com.velvomex.base.factory.FilterFactory;
import com.velvomex.base.integration.service.UserServiceNew;
import com.velvomex.core.integration.alnozo.factory.EmailRequestFactory;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory;
import com.velvomex.alnozo.settings.ui.factory.EmailCellFactory;
import com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class EmailEditPresenterMembersInjector implements MembersInjector<EmailEditPresenter> {
  public static void injectAlertManager(EmailEditPresenter instance,
      AlertModelFactory alertManager) {
    instance.alertModelFactory = alertManager;
  }

  public static void injectEmailCellFactory(EmailEditPresenter instance,
      EmailCellFactory emailCellFactory) {
    instance.cellFactory = emailCellFactory;
  }

  /**
   * The FilterFactory is stored in fieldValidatorFactory, not in a field named after the method.
   */
  public static void injectBaseFactory(EmailEditPresenter instance, FilterFactory baseFactory) {
    instance.fieldValidatorFactory = baseFactory;
  }

  /**
   * The FieldValidationUtils argument lands in fieldViewUtils.
   */
  public static void injectSettingsUtils(EmailEditPresenter instance,
      FieldValidationUtils settingsUtils) {
    instance.fieldViewUtils = settingsUtils;
  }

  public static void injectInlineFunctions(EmailEditPresenter instance,
      Defaults inlineFunctions) {
    instance.inlineFunctions = inlineFunctions;
  }

  public static void injectMixpanel(EmailEditPresenter instance, MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  public static void injectUserDataManager(EmailEditPresenter instance,
      UserManager userDataManager) {
    instance.userManager = userDataManager;
  }

  /**
   * The EmailRequestFactory is kept in userParamBuilderFactory.
   */
  public static void injectIntegrationFactory(EmailEditPresenter instance,
      EmailRequestFactory integrationFactory) {
    instance.userParamBuilderFactory = integrationFactory;
  }

  public static void injectUserProfileEventFactory(EmailEditPresenter instance,
      UserProfileEventFactory userProfileEventFactory) {
    instance.userProfileEventFactory = userProfileEventFactory;
  }

  public static void injectUserService(EmailEditPresenter instance, UserServiceNew userService) {
    instance.userService = userService;
  }

  /**
   * The ContactVerificationPresenter goes into verificationPresenter. The email-verify, phone
   * auth-method and phone edit injectors in this package also inject that type.
   */
  public static void injectPhoneNumberEditDelegate(EmailEditPresenter instance,
      ContactVerificationPresenter phoneNumberEditDelegate) {
    instance.verificationPresenter = phoneNumberEditDelegate;
  }

  public static void injectViewUtils(EmailEditPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
