/*
 * Fills the seven dependencies of RecurringTransferFlowGatewayPresenter, one static method per
 * field. Each assigns its argument directly, so the fields must be visible within this package.
 * Every method targets a distinct field, so the calls can run in any order, and repeating one
 * overwrites the earlier value. No argument is checked, so passing null leaves that field null.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import com.velvomex.ui.core.progress.ProgressFactory;
import dagger.MembersInjector;

public abstract class RecurringTransferFlowGatewayPresenterMembersInjector implements MembersInjector<RecurringTransferFlowGatewayPresenter> {
  public static void injectCheckingAccounts(RecurringTransferFlowGatewayPresenter instance,
      CheckingAccountStore checkingAccounts) {
    // The CheckingAccountStore goes into accountManager rather than a field named after the
    // parameter.
    instance.accountManager = checkingAccounts;
  }

  public static void injectAlertHelper(RecurringTransferFlowGatewayPresenter instance,
      AlertModelFactory alertHelper) {
    instance.alertModelFactory = alertHelper;
  }

  public static void injectCheckingService(RecurringTransferFlowGatewayPresenter instance,
      CheckingService service) {
    instance.checkingService = service;
  }

  public static void injectErrorHandler(RecurringTransferFlowGatewayPresenter instance,
      ErrorClassifier errorHandler) {
    // The ErrorClassifier is kept in errorUtils, a name that matches neither the parameter nor the
    // method.
    instance.errorUtils = errorHandler;
  }

  public static void injectFlow(RecurringTransferFlowGatewayPresenter instance,
      RecurringTransferFlowPresenter flow) {
    instance.flow = flow;
  }

  public static void injectProgress(RecurringTransferFlowGatewayPresenter instance,
      ProgressFactory progressFactory) {
    // A ProgressFactory is stored in progressViewModelFactory, so the field name differs from both
    // the type and the parameter.
    instance.progressViewModelFactory = progressFactory;
  }

  public static void injectViewUtils(RecurringTransferFlowGatewayPresenter instance,
      ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
