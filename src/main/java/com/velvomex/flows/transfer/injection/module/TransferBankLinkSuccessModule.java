/*
 * Supplies a ValuePropFragmentPresenter by passing the TransferBankLinkSuccessPresenter to
 * TransferModule.provideBankLinkSuccessContract. The static method keeps no state, and a null from
 * the module is turned into a NullPointerException.
 */
package com.velvomex.flows.transfer.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferBankLinkSuccessPresenter;

import dagger.internal.Preconditions;

public abstract class TransferBankLinkSuccessModule implements dagger.internal.Factory {
   public static ValuePropFragmentPresenter provideBankLinkSuccessContract(TransferModule transferModule, TransferBankLinkSuccessPresenter successPresenter) {
      return Preconditions.checkNotNullFromProvides(transferModule.provideBankLinkSuccessContract(successPresenter));
   }
}
