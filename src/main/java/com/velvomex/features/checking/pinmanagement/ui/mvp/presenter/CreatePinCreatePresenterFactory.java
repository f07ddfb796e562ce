/*
 * Supplies a new CreatePinCreatePresenter for Dagger through its no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class CreatePinCreatePresenterFactory implements Factory<CreatePinCreatePresenter> {
  public static CreatePinCreatePresenter create() {
    return new CreatePinCreatePresenter();
  }
}
