/*
 * Static helper that asks AutoStashPresenterModule to turn an AutoStashPresenter into the
 * AutoStashResultListener it binds, and refuses a null result.
 */
package com.velvomex.features.autostash.injection.module;

import com.velvomex.features.autostash.ui.mvp.contract.AutoStashResultListener;
import com.velvomex.features.autostash.ui.mvp.presenter.AutoStashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutostashContractProvider implements Factory<AutoStashResultListener> {

  public static AutoStashResultListener provideContract(AutoStashPresenterModule instance,
      AutoStashPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null listener.
    return Preconditions.checkNotNullFromProvides(instance.provideContract(presenter));
  }
}
