/*
 * Dagger factory helper that obtains the AddressSearchView binding from an AddressPresenterModule;
 * if the module returns null, a NullPointerException is thrown instead of a null being injected.
 */
package com.velvomex.flows.address.injection.module;

import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressFlowRouterProvider implements Factory<AddressSearchView> {

  /**
   * Supplies AddressSearchView from the module's provideReviewPresenter, passed through Preconditions.checkNotNullFromProvides first.
   */
  public static AddressSearchView provideRouter(AddressPresenterModule instance) {
    // Nothing is cached here, so every call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewPresenter());
  }
}
