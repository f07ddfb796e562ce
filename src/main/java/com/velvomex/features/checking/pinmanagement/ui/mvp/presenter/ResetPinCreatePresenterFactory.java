/*
 * Supplies a new ResetPinCreatePresenter for Dagger by calling the no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class ResetPinCreatePresenterFactory implements Factory<ResetPinCreatePresenter> {
  public static ResetPinCreatePresenter create() {
    return new ResetPinCreatePresenter();
  }
}
