/*
 * Static setter that assigns the gateway presenter straight to the fragment's presenter field,
 * replacing any earlier value without a null check.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment;

import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementGatewayPresenter;

import dagger.MembersInjector;

public abstract class CardReplacementGatewayFragmentMembersInjector implements MembersInjector<CardReplacementGatewayFragment>
 {
  public static void injectPresenter(CardReplacementGatewayFragment instance,
      CardReplacementGatewayPresenter presenter) {
    instance.presenter = presenter;
  }
}
