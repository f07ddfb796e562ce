package com.velvomex.flows.address.injection.module;

import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class AddressFlowViewProvider implements Factory<AddressEntryView> {

  /**
   * Supplies AddressEntryView from the module's provideFlowPresenter, passed through i.d first.
   */
  public static AddressEntryView provideView(AddressPresenterModule instance) {
    return i.d(instance.provideFlowPresenter());
  }
}
