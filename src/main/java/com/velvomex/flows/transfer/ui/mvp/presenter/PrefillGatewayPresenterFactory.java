/*
 * Creates a PrefillGatewayPresenter with its no-argument constructor; its fields are filled in
 * separately.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PrefillGatewayPresenterFactory implements Factory {
  public static PrefillGatewayPresenter newInstance() {
    return new PrefillGatewayPresenter();
  }
}
