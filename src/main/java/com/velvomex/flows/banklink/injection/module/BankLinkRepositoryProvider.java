/*
 * Static provider that builds the BankLinkRepository2 by forwarding its nine collaborators
 * unchanged to BanklinkRepositoryModule.provideBanklinkRepository. The module decides how the
 * client, stores, user manager, error mapper and four mappers are combined. This class only relays
 * them and rejects a null result.
 */
package com.velvomex.flows.banklink.injection.module;

import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper;
import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient;
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore;
import com.velvomex.datamanager.account.invest.InvestAccountsStore;
import com.velvomex.datamanager.user.UserManager;
import com.velvomex.flows.banklink.domain.repository.BankLinkRepository2;
import com.velvomex.flows.banklink.integration.mapper.BankAccountRequestBodyMapper;
import com.velvomex.flows.banklink.integration.mapper.BankAccountResponseMapper;
import com.velvomex.flows.banklink.integration.mapper.UserIdMapper;
import com.velvomex.repo.monolith.utils.MonolithErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankLinkRepositoryProvider implements Factory {
    /**
     * The parameter order matches the module method's argument order one for one. Adding or
     * removing a dependency means changing both this signature and the module method together.
     */
    public static BankLinkRepository2 provideBankLinkRepository(
            BanklinkRepositoryModule instance,
            MonolithBankAccountClient monolithBankAccountClient,
            UserManager userManager,
            MonolithErrorMapper monolithErrorMapper,
            ExternalBankAccountStore externalBankAccountStore,
            InvestAccountsStore investAccountsStore,
            UserIdMapper userIdMapper,
            StashAccountIdMapper stashAccountIdMapper,
            BankAccountResponseMapper bankAccountResponseMapper,
            BankAccountRequestBodyMapper bankAccountRequestBodyMapper) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null repository fails here rather than later at its first use.
        return Preconditions.checkNotNullFromProvides(instance.provideBanklinkRepository(monolithBankAccountClient, userManager,
                monolithErrorMapper, externalBankAccountStore, investAccountsStore, userIdMapper,
                stashAccountIdMapper, bankAccountResponseMapper, bankAccountRequestBodyMapper));
    }
}
