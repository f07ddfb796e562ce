/*
 * Returns the TransferFlowModel that TransferModule.provideTransferViewModel builds for the given
 * FragmentActivity; checkNotNullFromProvides throws rather than passing on a null.
 */
package com.velvomex.flows.transfer.injection.module;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel;

import dagger.internal.Preconditions;

public abstract class TransferModelModule implements dagger.internal.Factory {
   public static TransferFlowModel provideTransferModel(TransferModule transferModule, FragmentActivity fragmentActivity) {
      return Preconditions.checkNotNullFromProvides(transferModule.provideTransferViewModel(fragmentActivity));
   }
}
