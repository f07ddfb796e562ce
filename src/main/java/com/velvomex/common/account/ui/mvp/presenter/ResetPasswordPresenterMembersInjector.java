/*
 * Supplies a ResetPasswordPresenter with its eleven dependencies by assigning each argument
 * straight into one of its fields, so those fields must be visible within this package. The
 * setters are independent and can run in any order. A field read before its setter has run still
 * holds whatever the presenter initialised it to.
 */
package com.velvomex.common.account.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.base.factory.FilterFactory;
import com.velvomex.base.integration.service.NudataSessionService;
import com.velvomex.base.integration.service.UserServiceNew;
import com.velvomex.common.account.ui.factory.AccountCellFactory;
import com.velvomex.common.account.ui.mvp.contract.ResultCallback;
import com.velvomex.datamanager.global.NudataSessionHolder;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import com.velvomex.utils.ValidatorGroup;

import dagger.MembersInjector;

public abstract class ResetPasswordPresenterMembersInjector implements MembersInjector {
  public static void injectCellFactory(ResetPasswordPresenter instance,
      AccountCellFactory passwordFactory) {
    instance.cellFactory = passwordFactory;
  }

  public static void injectResources(ResetPasswordPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The NudataSessionHolder is stored as nudataSessionManager; the separate NudataSessionService
   * goes into nudataSessionService through injectNudataSessionService.
   */
  public static void injectNudataSessionManager(ResetPasswordPresenter instance,
      NudataSessionHolder dataManager) {
    instance.nudataSessionManager = dataManager;
  }

  public static void injectFieldValidatorFactory(ResetPasswordPresenter instance,
      FilterFactory baseFactory) {
    instance.fieldValidatorFactory = baseFactory;
  }

  public static void injectFieldsValidator(ResetPasswordPresenter instance,
      ValidatorGroup dateUtils) {
    instance.fieldsValidator = dateUtils;
  }

  public static void injectAlertModelFactory(ResetPasswordPresenter instance,
      AlertModelFactory alertManager) {
    instance.alertModelFactory = alertManager;
  }

  public static void injectToolbarBinderFactory(ResetPasswordPresenter instance,
      ToolbarModelFactory toolbarHelper) {
    instance.toolbarBinderFactory = toolbarHelper;
  }

  /**
   * completeListener is the ResultCallback that receives an Either of a String or a
   * ResetPasswordContract.Action; the argument is named view but only has to implement
   * ResultCallback.
   */
  public static void injectCompleteListener(ResetPasswordPresenter instance, ResultCallback view) {
    instance.completeListener = view;
  }

  public static void injectNudataSessionService(ResetPasswordPresenter instance,
      NudataSessionService nudataSessionService) {
    instance.nudataSessionService = nudataSessionService;
  }

  /**
   * The UserServiceNew argument is stored in the field userServiceNew, not in one named
   * userService.
   */
  public static void injectUserService(ResetPasswordPresenter instance,
      UserServiceNew userService) {
    instance.userServiceNew = userService;
  }

  public static void injectViewUtils(ResetPasswordPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
