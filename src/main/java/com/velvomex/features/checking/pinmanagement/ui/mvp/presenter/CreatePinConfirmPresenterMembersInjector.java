/*
 * Injects the eleven dependencies of a constructed CreatePinConfirmPresenter. These span account
 * and service access, error classification, alert and PIN model building, the create-PIN flow with
 * its model, Mixpanel logging, resources, view helpers and a disposable container. Each static
 * method writes one field and touches nothing else, so the calls can come in any order and a null
 * argument is simply stored.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.CreatePinFlow;
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;

public abstract class CreatePinConfirmPresenterMembersInjector implements MembersInjector<CreatePinConfirmPresenter> {
  public static void injectCheckingAccount(CreatePinConfirmPresenter instance,
      CheckingAccountStore checkingAccount) {
    // The CheckingAccountStore is held in accountManager.
    instance.accountManager = checkingAccount;
  }

  public static void injectAlert(CreatePinConfirmPresenter instance, AlertModelFactory alert) {
    instance.alertModelFactory = alert;
  }

  public static void injectCheckingService(CreatePinConfirmPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  public static void injectDisposables(CreatePinConfirmPresenter instance, CompositeDisposable compositeDisposable) {
    // The presenter receives its CompositeDisposable from here instead of creating one, and keeps
    // the exact instance passed in.
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectErrorHandler(CreatePinConfirmPresenter instance,
      ErrorClassifier errorHandler) {
    // The ErrorClassifier is stored as errorUtils.
    instance.errorUtils = errorHandler;
  }

  public static void injectFlow(CreatePinConfirmPresenter instance, CreatePinFlow flow) {
    instance.flow = flow;
  }

  public static void injectModel(CreatePinConfirmPresenter instance,
      PaymentInstrumentPinModel pinModel) {
    // The PaymentInstrumentPinModel is stored as flowModel, the same field name that
    // CreatePinFlowMembersInjector fills on the flow.
    instance.flowModel = pinModel;
  }

  public static void injectMixpanelLogger(CreatePinConfirmPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectPinCreateModelFactory(CreatePinConfirmPresenter instance,
      PinModelFactory pinCreateModelFactory) {
    // The PinModelFactory fills pinCreateModelFactory.
    instance.pinCreateModelFactory = pinCreateModelFactory;
  }

  public static void injectResources(CreatePinConfirmPresenter instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectViewUtils(CreatePinConfirmPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
