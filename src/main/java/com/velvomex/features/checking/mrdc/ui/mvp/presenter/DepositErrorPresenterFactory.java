/*
 * Returns a new DepositErrorPresenter from its no-argument constructor on each call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class DepositErrorPresenterFactory implements Factory<DepositErrorPresenter> {
  public static DepositErrorPresenter newInstance() {
    return new DepositErrorPresenter();
  }
}
