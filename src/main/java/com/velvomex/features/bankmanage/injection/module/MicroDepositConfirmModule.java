/*
 * Supplies the ExternalBankAccountListener binding by passing the MicroDepositConfirmFlow to
 * MicroDepositFlowModule.provideConfirmContract. If that returns null, checkNotNullFromProvides
 * throws a NullPointerException.
 */
package com.velvomex.features.bankmanage.injection.module;

import com.velvomex.features.bankmanage.ui.mvp.contract.ExternalBankAccountListener;
import com.velvomex.features.bankmanage.ui.mvp.flow.MicroDepositConfirmFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MicroDepositConfirmModule implements Factory {

    public static ExternalBankAccountListener provideConfirmContract(MicroDepositFlowModule module, MicroDepositConfirmFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideConfirmContract(flow));
    }
}
