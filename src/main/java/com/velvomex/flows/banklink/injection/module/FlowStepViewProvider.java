package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkDataView;
import com.velvomex.flows.banklink.ui.mvp.flow.PlaidAccountSelectionFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the account selection flow presenter as the data view through provideFlowContract on the
 * publisher module.
 */
public abstract class FlowStepViewProvider implements Factory {
    public static BankLinkDataView provideFlowStepView(
            BanklinkPublisherModule instance, PlaidAccountSelectionFlowPresenter contract) {
        return Preconditions.checkNotNullFromProvides(instance.provideFlowContract(contract));
    }
}
