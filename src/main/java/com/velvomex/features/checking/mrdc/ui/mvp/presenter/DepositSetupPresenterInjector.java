/*
 * Supplies a DepositSetupPresenter with its collaborators, one static method per field, each
 * assigning its argument directly. It takes an MrdcFlow and a DepositCheckState, as the error,
 * ready and submit presenters do. It also gets an account store, a checking service, alert and
 * toolbar factories, analytics, view helpers, and factories for cells and amount validators. The
 * calls are independent and may run in any order.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.mrdc.ui.factory.CheckingCellFactory;
import com.velvomex.features.checking.mrdc.ui.factory.MaxAmountValidatorFactory;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class DepositSetupPresenterInjector implements MembersInjector<DepositSetupPresenter> {
  public static void injectToolbar(DepositSetupPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  public static void injectEventFactory(DepositSetupPresenter instance,
      MrdcEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  /**
   * Overloaded with the MaxAmountValidatorFactory version below, and Java picks one by the
   * argument's static type. An untyped null would be ambiguous and fail to compile.
   */
  public static void injectFactory(DepositSetupPresenter instance, CheckingCellFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }

  public static void injectMixpanel(DepositSetupPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectMrdcFlow(DepositSetupPresenter instance, MrdcFlow flow) {
    instance.flow = flow;
  }

  /**
   * The CheckingAccountStore goes into the accountManager field.
   */
  public static void injectAccount(DepositSetupPresenter instance,
      CheckingAccountStore accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAlert(DepositSetupPresenter instance,
      AlertModelFactory alertModelFactory) {
    instance.alertModelFactory = alertModelFactory;
  }

  public static void injectCheckingService(DepositSetupPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  /**
   * Fills validatorFactory, leaving the cellFactory set by the other overload untouched.
   */
  public static void injectFactory(DepositSetupPresenter instance,
      MaxAmountValidatorFactory validatorFactory) {
    instance.validatorFactory = validatorFactory;
  }

  /**
   * Replaces any earlier DepositCheckState, and the argument is stored as given, null included.
   */
  public static void injectModel(DepositSetupPresenter instance, DepositCheckState flowModel) {
    instance.flowModel = flowModel;
  }

  public static void injectViewUtils(DepositSetupPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
