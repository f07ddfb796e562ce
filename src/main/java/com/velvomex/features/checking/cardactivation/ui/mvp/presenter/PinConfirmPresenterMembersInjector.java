/*
 * Static setters that fill the many fields of a PinConfirmPresenter: Resources, the PIN create
 * flow, the card activation details, the account store, the alert and toolbar and PIN model
 * factories, the checking service, an error classifier, a disposable container and view utilities.
 * Several setters name their parameter flow whatever its type, so the parameter type, not its
 * name, tells which field is set. Each setter assigns one reference without checks.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationDetails;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.pin.ui.factory.PinModelFactory;
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Members injector used to populate the Dagger injectable fields in created instances of {@link
 * PinConfirmPresenter}.
 */
public abstract class PinConfirmPresenterMembersInjector implements MembersInjector {

  /**
   * The Android Resources are stored as resources.
   */
  public static void injectResources(PinConfirmPresenter instance,
                                     Resources resources) {
    instance.resources = resources;
  }

  /**
   * The PinCreateFlowPresenter is stored as flow, the same kind of field that PinCreatePresenter
   * receives.
   */
  public static void injectFlow(PinConfirmPresenter instance,
                                PinCreateFlowPresenter flow) {
    instance.flow = flow;
  }
  /**
   * The CardActivationDetails, passed under the name flow, is stored as flowModel.
   */
  public static void injectModel(PinConfirmPresenter instance,
                                 CardActivationDetails flow) {
    instance.flowModel = flow;

  }

  /**
   * The CheckingAccountStore, passed under the name flow, is stored as accountManager.
   */
  public static void injectAccount(PinConfirmPresenter instance,
                                   CheckingAccountStore flow) {
    instance.accountManager = flow;

  }

  /**
   * The AlertModelFactory is stored as alertModelFactory.
   */
  public static void injectAlert(PinConfirmPresenter instance,
                                 AlertModelFactory flow) {
    instance.alertModelFactory = flow;

  }

  /**
   * The CheckingService is stored as checkingService.
   */
  public static void injectService(PinConfirmPresenter instance,
                                   CheckingService flow) {
    instance.checkingService = flow;
  }

  /**
   * The ErrorClassifier is stored under the field name errorUtils.
   */
  public static void injectErrorHandler(PinConfirmPresenter instance,
                                        ErrorClassifier flow) {
    instance.errorUtils = flow;
  }

  /**
   * The presenter keeps the given CompositeDisposable itself, so any disposable added to it is
   * cleared or disposed together with whatever else that same container holds.
   */
  public static void injectDisposables(PinConfirmPresenter instance,
                                       CompositeDisposable flow) {
    instance.compositeDisposable = flow;
  }

  /**
   * The ToolbarModelFactory is stored under the field name toolbarBinderFactory.
   */
  public static void injectToolbarBinderFactory(PinConfirmPresenter instance,
                                                ToolbarModelFactory model) {
    instance.toolbarBinderFactory = model;
  }

  /**
   * The ViewUtils instance is stored as viewUtils.
   */
  public static void injectViewUtils(PinConfirmPresenter instance,
                                                ViewUtils model) {
    instance.viewUtils = model;
  }

  /**
   * The PinModelFactory is stored under the field name pinCreateModelFactory.
   */
  public static void injectModelFactory(PinConfirmPresenter instance,
                                        PinModelFactory model) {
    instance.pinCreateModelFactory = model;
  }


}
