/*
 * newInstance builds a TransferSuccessPresenter with its no-argument constructor, whatever the
 * factory's name suggests.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class TransferGatewayPresenterFactory implements Factory {
  public static TransferSuccessPresenter newInstance() {
    return new TransferSuccessPresenter();
  }
}
