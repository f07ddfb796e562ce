/*
 * Supplies the BankManageActions binding by passing the MicroDepositConfirmFlow to
 * MicroDepositFlowModule.provideReissueContract, and throws a NullPointerException when that
 * method returns null.
 */
package com.velvomex.features.bankmanage.injection.module;

import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageActions;
import com.velvomex.features.bankmanage.ui.mvp.flow.MicroDepositConfirmFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MicroDepositReissueModule implements Factory {

    public static BankManageActions provideReissueContract(MicroDepositFlowModule module, MicroDepositConfirmFlow flow) {
        return Preconditions.checkNotNullFromProvides(module.provideReissueContract(flow));
    }
}
