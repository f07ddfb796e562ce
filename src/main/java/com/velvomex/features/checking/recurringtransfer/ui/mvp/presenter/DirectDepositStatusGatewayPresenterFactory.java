/*
 * Creates a DirectDepositStatusGatewayPresenter through its no-argument constructor. None of its
 * dependencies are supplied here; the matching members injector sets them afterwards.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class DirectDepositStatusGatewayPresenterFactory implements Factory<DirectDepositStatusGatewayPresenter> {
  public static DirectDepositStatusGatewayPresenter newInstance() {
    return new DirectDepositStatusGatewayPresenter();
  }
}
