/*
 * Assigns the thirteen dependencies of a constructed VirtualCardPinConfirmPresenter. It takes the
 * same account, service, error, alert, resource, view helper and disposable fields as the other
 * confirm presenters, plus a toolbar factory and a VirtualCardEventFactory. Its flow and model are
 * typed as PinCreateFlowPresenter and PaymentInstrumentPinState. Every method performs one field
 * write and no checks, so the order of calls does not matter.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinState;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory;
import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;

public abstract class VirtualCardPinConfirmPresenterMembersInjector implements MembersInjector<VirtualCardPinConfirmPresenter> {
  public static void injectCheckingAccount(VirtualCardPinConfirmPresenter instance,
      CheckingAccountStore checkingAccount) {
    // The CheckingAccountStore is kept as accountManager.
    instance.accountManager = checkingAccount;
  }

  public static void injectAlert(VirtualCardPinConfirmPresenter instance,
      AlertModelFactory alertFactory) {
    instance.alertModelFactory = alertFactory;
  }

  public static void injectCheckingService(VirtualCardPinConfirmPresenter instance,
      CheckingService checkingService) {
    instance.checkingService = checkingService;
  }

  public static void injectDisposables(VirtualCardPinConfirmPresenter instance,
      CompositeDisposable compositeDisposable) {
    // The presenter holds the exact CompositeDisposable passed in rather than one of its own.
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectErrorHandler(VirtualCardPinConfirmPresenter instance,
      ErrorClassifier errorHandler) {
    // The ErrorClassifier lands in errorUtils.
    instance.errorUtils = errorHandler;
  }

  public static void injectEventFactory(VirtualCardPinConfirmPresenter instance,
      VirtualCardEventFactory eventFactory) {
    // The VirtualCardEventFactory is stored in eventFactory, a field that the create and reset
    // confirm presenters are not given.
    instance.eventFactory = eventFactory;
  }

  public static void injectFlow(VirtualCardPinConfirmPresenter instance,
      PinCreateFlowPresenter flow) {
    // The flow arrives as a PinCreateFlowPresenter and is kept in flow.
    instance.flow = flow;
  }

  public static void injectModel(VirtualCardPinConfirmPresenter instance,
      PaymentInstrumentPinState pinModel) {
    // The model is a PaymentInstrumentPinState, the same type SetVirtualPinFlowMembersInjector
    // puts into SetVirtualPinFlow.flowModel.
    instance.flowModel = pinModel;
  }

  public static void injectMixpanelLogger(VirtualCardPinConfirmPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectPinCreateModelFactory(VirtualCardPinConfirmPresenter instance,
      PinModelFactory pinCreateModelFactory) {
    instance.pinCreateModelFactory = pinCreateModelFactory;
  }

  public static void injectResources(VirtualCardPinConfirmPresenter instance,
      Resources resources) {
    instance.resources = resources;
  }

  public static void injectToolbarBinderFactory(VirtualCardPinConfirmPresenter instance,
      ToolbarModelFactory toolbarBinderFactory) {
    // The ToolbarModelFactory lands in toolbarBinderFactory.
    instance.toolbarBinderFactory = toolbarBinderFactory;
  }

  public static void injectViewUtils(VirtualCardPinConfirmPresenter instance,
      ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
