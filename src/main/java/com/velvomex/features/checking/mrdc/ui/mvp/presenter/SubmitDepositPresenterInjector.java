/*
 * Gives a SubmitDepositPresenter what it uses, each dependency assigned directly to one field by
 * its own static method. These are a toolbar factory, account store, checking service, alert
 * factory, ErrorClassifier, SingleSubscriptions helper, MrdcFlow and DepositCheckState. Each
 * method touches one distinct field and reads none, so they may run in any order after the
 * instance is built.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow;
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.utils.SingleSubscriptions;

import dagger.MembersInjector;

public abstract class SubmitDepositPresenterInjector implements MembersInjector<SubmitDepositPresenter> {
  /**
   * Stored in toolbarBinderModel, a field named differently from the toolbarBinderFactory fields
   * the other presenters use.
   */
  public static void injectToolbar(SubmitDepositPresenter instance,
      ToolbarModelFactory toolbarBinderModel) {
    instance.toolbarBinderModel = toolbarBinderModel;
  }

  public static void injectAccount(SubmitDepositPresenter instance,
      CheckingAccountStore accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectCheckingService(SubmitDepositPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  public static void injectAlert(SubmitDepositPresenter instance,
      AlertModelFactory alertModelFactory) {
    instance.alertModelFactory = alertModelFactory;
  }

  /**
   * The ErrorClassifier goes into the errorUtils field.
   */
  public static void injectErrorHandler(SubmitDepositPresenter instance,
      ErrorClassifier errorUtils) {
    instance.errorUtils = errorUtils;
  }

  /**
   * The SingleSubscriptions helper goes into the rxUtils field.
   */
  public static void injectUtils(SubmitDepositPresenter instance, SingleSubscriptions rxUtils) {
    instance.rxUtils = rxUtils;
  }

  public static void injectMrdcFlow(SubmitDepositPresenter instance, MrdcFlow flow) {
    instance.flow = flow;
  }

  public static void injectModel(SubmitDepositPresenter instance, DepositCheckState flowModel) {
    instance.flowModel = flowModel;
  }
}
