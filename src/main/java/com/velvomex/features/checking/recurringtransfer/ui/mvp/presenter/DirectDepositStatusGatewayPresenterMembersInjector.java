/*
 * Sets each DirectDepositStatusGatewayPresenter dependency by assigning the argument straight into
 * a field, one static method per field. Direct assignment from another class means those fields
 * cannot be private. Each method writes a different field, so the calls can run in any order, and
 * a repeated call overwrites the earlier value. No argument is checked, so a null is stored as
 * given.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import dagger.MembersInjector;

public abstract class DirectDepositStatusGatewayPresenterMembersInjector implements MembersInjector<DirectDepositStatusGatewayPresenter> {
  public static void injectCheckingAccounts(DirectDepositStatusGatewayPresenter instance,
      CheckingAccountStore checkingAccounts) {
    // The method and parameter say checkingAccounts, but the target field is accountManager. Keep
    // both in step when renaming either one.
    instance.accountManager = checkingAccounts;
  }

  public static void injectAlertHelper(DirectDepositStatusGatewayPresenter instance,
      AlertModelFactory alertHelper) {
    instance.alertModelFactory = alertHelper;
  }

  public static void injectCheckingService(DirectDepositStatusGatewayPresenter instance,
      CheckingService service) {
    instance.checkingService = service;
  }

  public static void injectFlow(DirectDepositStatusGatewayPresenter instance,
      RecurringTransferFlowPresenter flow) {
    instance.flow = flow;
  }

  public static void injectViewUtils(DirectDepositStatusGatewayPresenter instance,
      ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
