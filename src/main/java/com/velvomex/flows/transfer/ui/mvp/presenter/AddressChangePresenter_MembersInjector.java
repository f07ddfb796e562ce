/*
 * Sets each dependency of an AddressChangePresenter by assigning it straight to one of the
 * presenter's fields, one static method per field. The presenter comes from
 * AddressChangePresenterFactory.newInstance with no arguments, so these methods fill it in after
 * construction. No method checks its argument for null, so a field holds whatever was passed.
 * Several parameter names differ from the field they write.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter;

import android.content.Context;

import com.velvomex.base.address.service.PlacesAddressService;
import com.velvomex.features.transfer.repo.service.TransferRouterService;
import com.velvomex.flows.transfer.ui.cells.factory.AddressCellFactory;
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow;
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel;
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class AddressChangePresenter_MembersInjector implements MembersInjector {
  /**
   * The alert factory goes into alertModelFactory, although the parameter is named alertDialog.
   */
  public static void injectAlertDialog(AddressChangePresenter instance, AlertModelFactory alertDialog) {
    instance.alertModelFactory = alertDialog;
  }

  public static void injectCellFactory(AddressChangePresenter instance, AddressCellFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }

  /**
   * The Context passed in is stored as appContext.
   */
  public static void injectContext(AddressChangePresenter instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectEventFactory(AddressChangePresenter instance, TransferEventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  public static void injectTransferFlow(AddressChangePresenter instance, TransferFlow flow) {
    instance.flow = flow;
  }

  public static void injectTransferModel(AddressChangePresenter instance, TransferFlowModel flowModel) {
    instance.flowModel = flowModel;
  }

  public static void injectMixpanelLogger(AddressChangePresenter instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanelLogger = mixpanelLogger;
  }

  /**
   * The places service is stored in placeDataService.
   */
  public static void injectAddressService(AddressChangePresenter instance,
      PlacesAddressService placeDataService) {
    instance.placeDataService = placeDataService;
  }

  /**
   * The toolbar factory is stored in toolbarBinderFactory, not in a field named toolbar.
   */
  public static void injectToolbar(AddressChangePresenter instance,
      ToolbarModelFactory toolbarBinder) {
    instance.toolbarBinderFactory = toolbarBinder;
  }

  /**
   * The router service is stored in transferService.
   */
  public static void injectRouterService(AddressChangePresenter instance,
      TransferRouterService transferService) {
    instance.transferService = transferService;
  }

  public static void injectViewUtils(AddressChangePresenter instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
