package com.velvomex.flows.address.injection.module;

import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class AddressFlowPresenterProvider implements Factory<AddressConfirmView> {

  /**
   * Supplies AddressConfirmView from the module's provideSearchPresenter, passed through i.d
   * first.
   */
  public static AddressConfirmView providePresenter(AddressPresenterModule instance) {
    return i.d(instance.provideSearchPresenter());
  }
}
