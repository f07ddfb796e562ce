/*
 * Returns a new SubmitDepositPresenter built by its no-argument constructor on each call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class SubmitDepositPresenterFactory implements Factory<SubmitDepositPresenter> {
  public static SubmitDepositPresenter newInstance() {
    return new SubmitDepositPresenter();
  }
}
