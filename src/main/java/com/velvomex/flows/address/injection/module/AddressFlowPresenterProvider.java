/*
 * Dagger factory helper that obtains the AddressConfirmView binding from an
 * AddressPresenterModule; if the module returns null, a NullPointerException is thrown instead of
 * a null being injected.
 */
package com.velvomex.flows.address.injection.module;

import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressFlowPresenterProvider implements Factory<AddressConfirmView> {

  /**
   * Supplies AddressConfirmView from the module's provideSearchPresenter, passed through Preconditions.checkNotNullFromProvides
   * first.
   */
  public static AddressConfirmView providePresenter(AddressPresenterModule instance) {
    // Nothing is cached here, so every call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPresenter());
  }
}
