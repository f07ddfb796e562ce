/*
 * Returns, as a ValuePropFragmentPresenter, whatever TransferModule.provideRejectionContract makes
 * of the given TransferImmediateRejectionPresenter; checkNotNullFromProvides throws a
 * NullPointerException instead of returning null.
 */
package com.velvomex.flows.transfer.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferImmediateRejectionPresenter;

import dagger.internal.Preconditions;

public abstract class TransferImmediateRejectionModule implements dagger.internal.Factory {
   public static ValuePropFragmentPresenter provideImmediateRejectionContract(TransferModule transferModule, TransferImmediateRejectionPresenter rejectionPresenter) {
      return Preconditions.checkNotNullFromProvides(transferModule.provideRejectionContract(rejectionPresenter));
   }
}
