/*
 * Creates an AddressChangePresenter with its no-argument constructor; its fields are filled in
 * separately.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class AddressChangePresenterFactory implements Factory {
  public static AddressChangePresenter newInstance() {
    return new AddressChangePresenter();
  }
}
