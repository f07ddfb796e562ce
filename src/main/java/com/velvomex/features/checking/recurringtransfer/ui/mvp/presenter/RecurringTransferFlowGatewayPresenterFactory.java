/*
 * Creates a RecurringTransferFlowGatewayPresenter through its no-argument constructor. Its
 * dependencies are supplied afterwards by the matching members injector.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class RecurringTransferFlowGatewayPresenterFactory implements Factory<RecurringTransferFlowGatewayPresenter> {
  public static RecurringTransferFlowGatewayPresenter newInstance() {
    return new RecurringTransferFlowGatewayPresenter();
  }
}
