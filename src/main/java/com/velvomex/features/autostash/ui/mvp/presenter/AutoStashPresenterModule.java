/*
 * Supplies a new AutoStashPresenter on every call, built with its no-argument constructor.
 */
package com.velvomex.features.autostash.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class AutoStashPresenterModule implements Factory {
  public static AutoStashPresenter providePresenter() {
    return new AutoStashPresenter();
  }
}
