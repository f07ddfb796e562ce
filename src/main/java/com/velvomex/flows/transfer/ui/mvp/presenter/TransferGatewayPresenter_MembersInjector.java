/*
 * Fills in a TransferSuccessPresenter after construction, one static setter per field. Each setter
 * assigns its argument directly, with no null check. The factory in this package builds the
 * presenter with no arguments, so these setters supply its analytics, flow, model, toolbar and
 * screen-mapping dependencies.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter;

import com.velvomex.flows.transfer.ui.mvp.factory.SuccessScreenMapper;
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow;
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class TransferGatewayPresenter_MembersInjector implements MembersInjector {
  public static void injectEventFactory(TransferSuccessPresenter instance,
      TransferEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  /**
   * The TransferFlow is stored in the field lifecycle, not in flow as in the other presenters
   * here.
   */
  public static void injectTransferFlow(TransferSuccessPresenter instance, TransferFlow lifecycle) {
    instance.lifecycle = lifecycle;
  }

  public static void injectTransferModel(TransferSuccessPresenter instance,
      TransferFlowModel flowModel) {
    instance.flowModel = flowModel;
  }

  public static void injectMixpanelLogger(TransferSuccessPresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  public static void injectToolbar(TransferSuccessPresenter instance,
      ToolbarModelFactory toolbarBinder) {
    instance.toolbarBinderFactory = toolbarBinder;
  }

  /**
   * Named injectCellFactory, but it stores a SuccessScreenMapper in viewModelFactory.
   */
  public static void injectCellFactory(TransferSuccessPresenter instance,
      SuccessScreenMapper viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
