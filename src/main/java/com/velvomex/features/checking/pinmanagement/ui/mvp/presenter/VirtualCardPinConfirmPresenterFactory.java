/*
 * Supplies a new VirtualCardPinConfirmPresenter for Dagger through its no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class VirtualCardPinConfirmPresenterFactory implements Factory<VirtualCardPinConfirmPresenter> {
  public static VirtualCardPinConfirmPresenter create() {
    return new VirtualCardPinConfirmPresenter();
  }
}
