/*
 * Static setters that fill the fields of a PaymentInstrumentsGatewayPresenter: an account store,
 * an alert model factory, the checking service, an event handler and view utilities. Each setter
 * stores the reference it is given without checks, and the presenter reads these fields after
 * injection.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationEventHandler;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

/**
 * Members injector used to inject dependencies into {@link PaymentInstrumentsGatewayPresenter}
 * presenter object.
 */
public abstract class PaymentInstrumentsGatewayPresenterMembersInjector implements MembersInjector {

  /**
   * The CheckingAccountStore is stored as accountManager.
   */
  public static void injectAccount(PaymentInstrumentsGatewayPresenter instance,
                                   CheckingAccountStore accountManager) {
    instance.accountManager = accountManager;
  }


  /**
   * The AlertModelFactory is stored as alertModelFactory.
   */
  public static void injectAlert(PaymentInstrumentsGatewayPresenter instance,
                                 AlertModelFactory alertModelFactory) {
    instance.alertModelFactory = alertModelFactory;
  }

  /**
   * The CheckingService is stored as checkingService.
   */
  public static void injectService(PaymentInstrumentsGatewayPresenter instance,
                                   CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  /**
   * The CardActivationEventHandler is stored under the field name completeListener.
   */
  public static void injectEventHandler(PaymentInstrumentsGatewayPresenter instance,
                                        CardActivationEventHandler eventHandler) {
    instance.completeListener = eventHandler;
  }

  /**
   * The ViewUtils instance is stored as viewUtils.
   */
  public static void injectViewUtils(PaymentInstrumentsGatewayPresenter instance,
                                     ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
