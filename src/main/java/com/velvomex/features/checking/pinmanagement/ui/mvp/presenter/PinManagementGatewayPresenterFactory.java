/*
 * Supplies a new PinManagementGatewayPresenter for Dagger by calling the no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PinManagementGatewayPresenterFactory implements Factory<PinManagementGatewayPresenter> {
  public static PinManagementGatewayPresenter create() {
    return new PinManagementGatewayPresenter();
  }
}
