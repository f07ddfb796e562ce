/*
 * Supplies the BankLinkLoadingView binding by passing the MicroDepositConfirmFlow to
 * MicroDepositFlowModule.provideBankLinkContract. A null result throws a NullPointerException
 * rather than reaching consumers.
 */
package com.velvomex.features.bankmanage.injection.module;

import com.velvomex.features.bankmanage.ui.mvp.flow.MicroDepositConfirmFlow;
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkLoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MicroDepositBankLinkModule implements Factory {

    public static BankLinkLoadingView provideBankLinkContract(MicroDepositFlowModule module, MicroDepositConfirmFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideBankLinkContract(flow));
    }
}
