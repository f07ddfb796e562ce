package com.velvomex.features.checking.cardactivation.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Activity presenter factory used to create {@link PinConfirmPresenter} only.
 */
public abstract class PinConfirmPresenterFactory implements Factory {
  /**
   * Returns a new, uninjected instance on every call. Fields are set by the matching members
   * injector.
   */
  public static PinConfirmPresenter createPinConfirmPresenter() {
    return new PinConfirmPresenter();
  }
}
