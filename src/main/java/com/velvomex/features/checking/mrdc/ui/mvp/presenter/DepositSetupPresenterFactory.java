/*
 * Returns a new DepositSetupPresenter built by its no-argument constructor on each call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class DepositSetupPresenterFactory implements Factory<DepositSetupPresenter> {
  public static DepositSetupPresenter newInstance() {
    return new DepositSetupPresenter();
  }
}
