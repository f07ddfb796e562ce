package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkRouteView;
import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the auto transactions flow presenter as the route view through provideBankLinkRouteListener on the
 * listener module.
 */
public abstract class FlowContractProvider implements Factory {
    public static BankLinkRouteView provideFlowContract(
            BanklinkListenerModule instance, ConfirmAutoTransactionsFlowPresenter contract) {
        return Preconditions.checkNotNullFromProvides(instance.provideBankLinkRouteListener(contract));
    }
}
