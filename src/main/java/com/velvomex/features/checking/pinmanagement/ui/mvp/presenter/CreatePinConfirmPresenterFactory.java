/*
 * Supplies a new CreatePinConfirmPresenter for Dagger by calling the no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class CreatePinConfirmPresenterFactory implements Factory<CreatePinConfirmPresenter> {
  public static CreatePinConfirmPresenter create() {
    return new CreatePinConfirmPresenter();
  }
}
