/*
 * Sets the five dependencies of RecurringTransferDDValuePropPresenter by assigning each argument
 * directly to a field, so those fields must be reachable from this package. Each method writes its
 * own field, so order does not matter. Nulls are stored unchecked.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferScreenCells;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;
import dagger.MembersInjector;

public abstract class RecurringTransferDDValuePropPresenterMembersInjector implements MembersInjector<RecurringTransferDDValuePropPresenter> {
  public static void injectFactory(RecurringTransferDDValuePropPresenter instance,
      RecurringTransferScreenCells factory) {
    // A RecurringTransferScreenCells is stored in cellFactory, although the type name does not say
    // factory.
    instance.cellFactory = factory;
  }

  public static void injectEventFactory(RecurringTransferDDValuePropPresenter instance,
      RecurringTransferEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectFlow(RecurringTransferDDValuePropPresenter instance,
      RecurringTransferFlowPresenter flow) {
    instance.flow = flow;
  }

  public static void injectMixpanel(RecurringTransferDDValuePropPresenter instance,
      MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }

  public static void injectToolbar(RecurringTransferDDValuePropPresenter instance,
      ToolbarModelFactory toolbar) {
    // A ToolbarModelFactory is kept in toolbarBinderFactory, so search by the field name when
    // tracing its use.
    instance.toolbarBinderFactory = toolbar;
  }
}
