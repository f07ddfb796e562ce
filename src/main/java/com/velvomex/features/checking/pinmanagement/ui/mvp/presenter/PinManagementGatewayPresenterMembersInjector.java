/*
 * Fills the five fields of a constructed PinManagementGatewayPresenter with an account store, a
 * checking service, an alert factory, a PinResultHandler and view helpers. It has no flow, model
 * or disposable container. Each method is an independent, unchecked assignment, so the call order
 * does not matter.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinResultHandler;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class PinManagementGatewayPresenterMembersInjector implements MembersInjector<PinManagementGatewayPresenter> {
  public static void injectCheckingAccount(PinManagementGatewayPresenter instance,
      CheckingAccountStore checkingAccount) {
    // The CheckingAccountStore is held in accountManager.
    instance.accountManager = checkingAccount;
  }

  public static void injectAlert(PinManagementGatewayPresenter instance,
      AlertModelFactory alertFactory) {
    // The alert factory is stored as alertModelFactory.
    instance.alertModelFactory = alertFactory;
  }

  public static void injectCheckingService(PinManagementGatewayPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  public static void injectPinManagementRepository(PinManagementGatewayPresenter instance,
      PinResultHandler completeListener) {
    // Takes a PinResultHandler and stores it in completeListener.
    instance.completeListener = completeListener;
  }

  public static void injectViewUtils(PinManagementGatewayPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
