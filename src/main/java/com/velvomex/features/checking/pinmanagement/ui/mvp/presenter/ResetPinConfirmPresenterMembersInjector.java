/*
 * Injects the eleven dependencies of a constructed ResetPinConfirmPresenter, matching the
 * create-PIN confirm presenter field for field except that its flow is a ResetPinFlow. Every
 * static method performs one field write and reads no other state. Calls may therefore run in any
 * order, and any null argument is stored unchanged.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow;
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;

public abstract class ResetPinConfirmPresenterMembersInjector implements MembersInjector<ResetPinConfirmPresenter> {
  public static void injectCheckingAccount(ResetPinConfirmPresenter instance,
      CheckingAccountStore checkingAccount) {
    // The CheckingAccountStore lands in accountManager.
    instance.accountManager = checkingAccount;
  }

  public static void injectAlert(ResetPinConfirmPresenter instance, AlertModelFactory alert) {
    instance.alertModelFactory = alert;
  }

  public static void injectCheckingService(ResetPinConfirmPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  public static void injectDisposables(ResetPinConfirmPresenter instance, CompositeDisposable compositeDisposable) {
    // The CompositeDisposable comes from outside, and the presenter holds the very instance passed
    // here.
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectErrorHandler(ResetPinConfirmPresenter instance,
      ErrorClassifier errorHandler) {
    // The ErrorClassifier is kept as errorUtils.
    instance.errorUtils = errorHandler;
  }

  public static void injectFlow(ResetPinConfirmPresenter instance, ResetPinFlow flow) {
    instance.flow = flow;
  }

  public static void injectModel(ResetPinConfirmPresenter instance,
      PaymentInstrumentPinModel pinModel) {
    // The PaymentInstrumentPinModel is stored as flowModel, the same field
    // ResetPinFlowMembersInjector sets on the reset flow.
    instance.flowModel = pinModel;
  }

  public static void injectMixpanelLogger(ResetPinConfirmPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectPinCreateModelFactory(ResetPinConfirmPresenter instance,
      PinModelFactory pinCreateModelFactory) {
    // The PinModelFactory fills pinCreateModelFactory.
    instance.pinCreateModelFactory = pinCreateModelFactory;
  }

  public static void injectResources(ResetPinConfirmPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectViewUtils(ResetPinConfirmPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
