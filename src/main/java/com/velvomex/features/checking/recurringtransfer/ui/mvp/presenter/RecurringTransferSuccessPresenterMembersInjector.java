/*
 * Sets the six dependencies of RecurringTransferSuccessPresenter by assigning each argument
 * directly to a field, so those fields cannot be private. Each method writes a separate field, so
 * call order does not matter. A null argument is stored without any check.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferConfirmationFactory;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import dagger.MembersInjector;

public abstract class RecurringTransferSuccessPresenterMembersInjector implements MembersInjector<RecurringTransferSuccessPresenter> {
  public static void injectFactory(RecurringTransferSuccessPresenter instance,
      RecurringTransferConfirmationFactory factory) {
    // A RecurringTransferConfirmationFactory is written into cellFactory. The confirm presenter's
    // cellFactory receives a RecurringTransferConfirmationCells instead.
    instance.cellFactory = factory;
  }

  public static void injectEventFactory(RecurringTransferSuccessPresenter instance,
      RecurringTransferEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectFlow(RecurringTransferSuccessPresenter instance,
      RecurringTransferFlowPresenter flow) {
    instance.flow = flow;
  }

  public static void injectModel(RecurringTransferSuccessPresenter instance,
      RecurringTransferFlowModel model) {
    // The model is assigned independently of flow, so this presenter uses whichever
    // RecurringTransferFlowModel instance is passed here.
    instance.flowModel = model;
  }

  public static void injectMixpanel(RecurringTransferSuccessPresenter instance,
      MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  public static void injectToolbar(RecurringTransferSuccessPresenter instance,
      ToolbarModelFactory toolbar) {
    // A ToolbarModelFactory is held in toolbarBinderFactory, the same field name the confirm and
    // value-prop presenters use.
    instance.toolbarBinderFactory = toolbar;
  }
}
