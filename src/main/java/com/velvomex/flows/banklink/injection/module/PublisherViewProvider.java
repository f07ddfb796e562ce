package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkAccountView;
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the selection result publisher as the account view through providePublisherContract on the
 * publisher module.
 */
public abstract class PublisherViewProvider implements Factory {
    public static BankLinkAccountView providePublisherView(
            BanklinkPublisherModule instance, PlaidAccountSelectionResultPublisher contract) {
        return Preconditions.checkNotNullFromProvides(instance.providePublisherContract(contract));
    }
}
