/*
 * Supplies the BankManageCallback binding by asking BankManageModule to build it from the given
 * BankAccountManagePresenter.
 */
package com.velvomex.features.bankmanage.injection.module;

import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageCallback;
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankManageContractModule implements Factory {

    public static BankManageCallback provideBankManageContract(BankManageModule bankManageModule, BankAccountManagePresenter bankAccountManagePresenter) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // consumers never receive a null callback.
        return Preconditions.checkNotNullFromProvides(bankManageModule.provideBankManageCallback(bankAccountManagePresenter));
    }
}
