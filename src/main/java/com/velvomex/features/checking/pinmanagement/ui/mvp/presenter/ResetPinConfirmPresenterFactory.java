/*
 * Supplies a new ResetPinConfirmPresenter for Dagger through its no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class ResetPinConfirmPresenterFactory implements Factory<ResetPinConfirmPresenter> {
  public static ResetPinConfirmPresenter create() {
    return new ResetPinConfirmPresenter();
  }
}
