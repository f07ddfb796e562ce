/*
 * Creates a new PaymentInstrumentsGatewayPresenter with no arguments on each call and leaves its
 * fields for the matching members injector to set.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PaymentInstrumentsGatewayPresenterFactory implements Factory {
  public static PaymentInstrumentsGatewayPresenter createGatewayPresenter() {
    return new PaymentInstrumentsGatewayPresenter();
  }
}
