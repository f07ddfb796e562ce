/*
 * Returns a new ReadyToDepositPresenter from its no-argument constructor on every call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class ReadyToDepositPresenterFactory implements Factory<ReadyToDepositPresenter> {
  public static ReadyToDepositPresenter newInstance() {
    return new ReadyToDepositPresenter();
  }
}
