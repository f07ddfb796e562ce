/*
 * Static provider that gets the ExternalBankAccountDelegate from BanklinkRepositoryModule, passing
 * it the ManageExternalBankAccountMapper and the ExternalBankAccountStore.
 */
package com.velvomex.flows.banklink.injection.module;

import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore;
import com.velvomex.flows.banklink.domain.delegate.ExternalBankAccountDelegate;
import com.velvomex.flows.banklink.integration.mapper.ManageExternalBankAccountMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ExternalBankAccountDelegateProvider implements Factory {
    public static ExternalBankAccountDelegate provideExternalBankAccountDelegate(
            BanklinkRepositoryModule instance,
            ManageExternalBankAccountMapper manageExternalBankAccountMapper,
            ExternalBankAccountStore externalBankAccountStore) {
        // A null delegate from the module throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideBankAccountDelegate(manageExternalBankAccountMapper,
                externalBankAccountStore));
    }
}
