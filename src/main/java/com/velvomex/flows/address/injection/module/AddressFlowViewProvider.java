/*
 * Dagger factory helper that obtains the AddressEntryView binding from an AddressPresenterModule;
 * if the module returns null, a NullPointerException is thrown instead of a null being injected.
 */
package com.velvomex.flows.address.injection.module;

import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddressFlowViewProvider implements Factory<AddressEntryView> {

  /**
   * Supplies AddressEntryView from the module's provideFlowPresenter, passed through Preconditions.checkNotNullFromProvides first.
   */
  public static AddressEntryView provideView(AddressPresenterModule instance) {
    // Nothing is cached here, so every call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowPresenter());
  }
}
