/*
 * Fills the eleven dependencies of RecurringTransferConfirmPresenter, one static method per field.
 * Each assigns its argument directly, which requires those fields to be visible within this
 * package. No argument is checked, so a null is stored as given. Every method targets its own
 * field, so the calls may run in any order, and repeating one replaces the earlier value.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;
import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferConfirmationCells;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory;
import com.velvomex.repo.shared.error.ErrorClassifier;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import dagger.MembersInjector;

public abstract class RecurringTransferConfirmPresenterMembersInjector implements MembersInjector<RecurringTransferConfirmPresenter> {
  public static void injectCheckingAccounts(RecurringTransferConfirmPresenter instance,
      CheckingAccountStore checkingAccounts) {
    // Stored as accountManager, not under the parameter's name; renaming the field means updating
    // this assignment too.
    instance.accountManager = checkingAccounts;
  }

  public static void injectAlertHelper(RecurringTransferConfirmPresenter instance,
      AlertModelFactory alertHelper) {
    instance.alertModelFactory = alertHelper;
  }

  public static void injectFactory(RecurringTransferConfirmPresenter instance,
      RecurringTransferConfirmationCells factory) {
    // A RecurringTransferConfirmationCells is written into cellFactory. The success presenter's
    // injector fills its own cellFactory with a RecurringTransferConfirmationFactory instead, so
    // the two are not interchangeable.
    instance.cellFactory = factory;
  }

  public static void injectCheckingService(RecurringTransferConfirmPresenter instance,
      CheckingService service) {
    instance.checkingService = service;
  }

  public static void injectErrorHandler(RecurringTransferConfirmPresenter instance,
      ErrorClassifier errorHandler) {
    // The ErrorClassifier is held in errorUtils; the method and parameter name errorHandler
    // matches neither the type nor the field.
    instance.errorUtils = errorHandler;
  }

  public static void injectEventFactory(RecurringTransferConfirmPresenter instance,
      RecurringTransferEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectFlow(RecurringTransferConfirmPresenter instance,
      RecurringTransferFlowPresenter flow) {
    instance.flow = flow;
  }

  public static void injectModel(RecurringTransferConfirmPresenter instance,
      RecurringTransferFlowModel model) {
    // The model is set apart from flow, so the presenter uses whatever RecurringTransferFlowModel
    // instance is passed here.
    instance.flowModel = model;
  }

  public static void injectMixpanel(RecurringTransferConfirmPresenter instance,
      MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  public static void injectToolbar(RecurringTransferConfirmPresenter instance,
      ToolbarModelFactory toolbar) {
    // A ToolbarModelFactory lands in toolbarBinderFactory; only the field name speaks of binders.
    instance.toolbarBinderFactory = toolbar;
  }

  public static void injectViewUtils(RecurringTransferConfirmPresenter instance,
      ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
