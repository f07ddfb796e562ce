/*
 * Static provider that asks DirectDepositModule to bind the activity presenter as the
 * DirectDepositResultCallback. checkNotNullFromProvides throws if that binding returns null.
 */
package com.velvomex.features.checking.directdeposit.injection.module;

import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositResultCallback;
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DirectDepositContractModule implements Factory {
  public static DirectDepositResultCallback provideContractView(DirectDepositModule module,
      DirectDepositActivityPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindPresenter(presenter));
  }
}
