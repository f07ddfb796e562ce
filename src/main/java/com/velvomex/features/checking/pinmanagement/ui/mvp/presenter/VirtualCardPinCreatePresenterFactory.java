/*
 * Supplies a new VirtualCardPinCreatePresenter for Dagger by calling the no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class VirtualCardPinCreatePresenterFactory implements Factory<VirtualCardPinCreatePresenter> {
  public static VirtualCardPinCreatePresenter create() {
    return new VirtualCardPinCreatePresenter();
  }
}
