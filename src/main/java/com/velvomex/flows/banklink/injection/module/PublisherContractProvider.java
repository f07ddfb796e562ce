package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkStateView;
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the account selection publisher as the state view through provideBankLinkStateListener on the
 * listener module.
 */
public abstract class PublisherContractProvider implements Factory {
    public static BankLinkStateView providePublisherContract(
            BanklinkListenerModule instance, PlaidAccountSelectionPublisher contract) {
        return Preconditions.checkNotNullFromProvides(instance.provideBankLinkStateListener(contract));
    }
}
