package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkCallback;
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the bank link flow presenter as the callback through provideFlowContract on the flow
 * module.
 */
public abstract class NavigationContractProvider implements Factory {
    public static BankLinkCallback provideNavigationContract(
            BanklinkFlowModule instance, BankLinkFlowPresenter contract) {
        return Preconditions.checkNotNullFromProvides(instance.provideFlowContract(contract));
    }
}
