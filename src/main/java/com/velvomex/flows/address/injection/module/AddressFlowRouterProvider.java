package com.velvomex.flows.address.injection.module;

import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class AddressFlowRouterProvider implements Factory<AddressSearchView> {

  /**
   * Supplies AddressSearchView from the module's provideReviewPresenter, passed through i.d first.
   */
  public static AddressSearchView provideRouter(AddressPresenterModule instance) {
    return i.d(instance.provideReviewPresenter());
  }
}
