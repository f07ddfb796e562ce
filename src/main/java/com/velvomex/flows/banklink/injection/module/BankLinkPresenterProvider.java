package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkResultView;
import com.velvomex.flows.banklink.util.BankLinkResultRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the relay as the result view by delegating to providePublisherContract on the repository module.
 */
public abstract class BankLinkPresenterProvider implements Factory {
    public static BankLinkResultView providePresenter(
            BanklinkRepositoryModule instance, BankLinkResultRelay publisher) {
        return Preconditions.checkNotNullFromProvides(instance.providePublisherContract(publisher));
    }
}
