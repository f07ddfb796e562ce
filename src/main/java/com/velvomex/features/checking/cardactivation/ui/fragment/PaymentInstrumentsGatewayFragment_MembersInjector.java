/*
 * Single static setter that assigns the presenter field of PaymentInstrumentsGatewayFragment with
 * no null check. This injector sets no other field of the fragment.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment;

import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenter;

import dagger.MembersInjector;

public abstract class PaymentInstrumentsGatewayFragment_MembersInjector implements MembersInjector {
   public static void injectPresenter(PaymentInstrumentsGatewayFragment instance,
      PaymentInstrumentsGatewayPresenter presenter) {
      instance.presenter = presenter;
   }
}
