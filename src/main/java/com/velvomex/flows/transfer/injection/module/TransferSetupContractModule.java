/*
 * Yields the TransferCallbacks that TransferModule.provideSetupContract builds from the
 * TransferSetupPresenter, and throws a NullPointerException through checkNotNullFromProvides if
 * the module returns null.
 */
package com.velvomex.flows.transfer.injection.module;

import com.velvomex.flows.transfer.ui.mvp.contract.TransferCallbacks;
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSetupPresenter;

import dagger.internal.Preconditions;

public abstract class TransferSetupContractModule implements dagger.internal.Factory {
   public static TransferCallbacks provideTransferSetupContract(TransferModule transferModule, TransferSetupPresenter setupPresenter) {
      return Preconditions.checkNotNullFromProvides(transferModule.provideSetupContract(setupPresenter));
   }
}
