package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkSuccessListener;
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the flow presenter as the success listener through provideSuccessListener on the repository module.
 */
public abstract class FlowViewProvider implements Factory {
    public static BankLinkSuccessListener provideFlowView(
            BanklinkRepositoryModule instance, BankLinkFlowPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideSuccessListener(presenter));
    }
}
