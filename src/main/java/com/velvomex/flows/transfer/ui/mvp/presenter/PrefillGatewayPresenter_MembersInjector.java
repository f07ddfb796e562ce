/*
 * Fills in a PrefillGatewayPresenter after construction, one static setter per field. Each setter
 * assigns its argument directly, with no null check. It covers a subset of the
 * AddressChangePresenter dependencies.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter;

import com.velvomex.features.transfer.repo.service.TransferRouterService;
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class PrefillGatewayPresenter_MembersInjector implements MembersInjector {
  public static void injectTransferFlow(PrefillGatewayPresenter instance, TransferFlow flow) {
    instance.flow = flow;
  }

  /**
   * The toolbar factory is stored in toolbarBinderFactory.
   */
  public static void injectToolbar(PrefillGatewayPresenter instance,
      ToolbarModelFactory toolbarBinder) {
    instance.toolbarBinderFactory = toolbarBinder;
  }

  public static void injectRouterService(PrefillGatewayPresenter instance,
      TransferRouterService transferService) {
    instance.transferService = transferService;
  }

  public static void injectViewUtils(PrefillGatewayPresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
