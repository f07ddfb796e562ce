/*
 * Dagger module that wires the bank-link data layer. It binds the result relay and the flow
 * presenter to their listener contracts. It builds the external-account delegate and the
 * repository from injected clients, stores and mappers, and it also supplies an event factory and
 * a retry helper. None of these providers carries a scope annotation, so every injection of a type
 * this module constructs runs its provider again and yields a new object.
 */
package com.velvomex.flows.banklink.injection.module

import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.flows.banklink.domain.delegate.ExternalBankAccountDelegate
import com.velvomex.flows.banklink.domain.repository.BankLinkRepository2
import com.velvomex.flows.banklink.integration.BanklinkRepositoryImpl
import com.velvomex.flows.banklink.integration.ExternalBankAccountDelegateImpl
import com.velvomex.flows.banklink.integration.mapper.BankAccountRequestBodyMapper
import com.velvomex.flows.banklink.integration.mapper.BankAccountResponseMapper
import com.velvomex.flows.banklink.integration.mapper.ManageExternalBankAccountMapper
import com.velvomex.flows.banklink.integration.mapper.UserIdMapper
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkResultView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkSuccessListener
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.flows.banklink.util.BankLinkTimeouts
import com.velvomex.flows.banklink.util.RetryWithTimeout
import com.velvomex.mobile.shared.analytics.datadog.banklinking.BankLinkFlowEventFactory
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import dagger.Module
import dagger.Provides

@Module
class BanklinkRepositoryModule {

    /**
     * Whoever injects BankLinkResultView receives the relay object itself.
     */
    @Provides
    fun providePublisherContract(publisher: BankLinkResultRelay): BankLinkResultView = publisher

    /**
     * The store and the mapper are injected in one order here and passed to the delegate in the
     * reverse order, which matches its constructor.
     */
    @Provides
    fun provideBankAccountDelegate(
            bankAccountExternalAccountMapper: ManageExternalBankAccountMapper,
            bankInfo: ExternalBankAccountStore
    ): ExternalBankAccountDelegate {
        return ExternalBankAccountDelegateImpl(
            bankInfo,
            bankAccountExternalAccountMapper
        )
    }

    /**
     * A new factory is built for each injection, with no arguments.
     */
    @Provides
    fun provideFlowEventFactory(): BankLinkFlowEventFactory = BankLinkFlowEventFactory()

    /**
     * Named arguments tie each dependency to its constructor parameter by name, so changing the
     * order of the constructor's parameters cannot silently swap two dependencies of the same
     * type.
     */
    @Provides
    fun provideBanklinkRepository(
            bankAccountClient: MonolithBankAccountClient,
            userManager: UserManager,
            errorMapper: MonolithErrorMapper,
            bankInfo: ExternalBankAccountStore,
            accountsManager: InvestAccountsStore,
            userIdMapper: UserIdMapper,
            accountIdMapper: StashAccountIdMapper,
            bankAccountResponseMapper: BankAccountResponseMapper,
            bankAccountRequestBodyMapper: BankAccountRequestBodyMapper
    ): BankLinkRepository2 {
        return BanklinkRepositoryImpl(
            bankAccountClient = bankAccountClient,
            userManager = userManager,
            errorMapper = errorMapper,
            bankInfo = bankInfo,
            accountsManager = accountsManager,
            userIdMapper = userIdMapper,
            accountIdMapper = accountIdMapper,
            bankAccountResponseMapper = bankAccountResponseMapper,
            bankAccountRequestBodyMapper = bankAccountRequestBodyMapper
        )
    }

    /**
     * The helper receives 60 as its first argument and the shared poll delay from BankLinkTimeouts
     * as its second.
     */
    @Provides
    fun provideRetryWithTimeout(): RetryWithTimeout = RetryWithTimeout(
            60,
            BankLinkTimeouts.POLL_DELAY_BETWEEN_RETRIES
    )

    /**
     * Whoever injects BankLinkSuccessListener receives the same BankLinkFlowPresenter instance
     * that Dagger supplies to this method.
     */
    @Provides
    fun provideSuccessListener(flow: BankLinkFlowPresenter): BankLinkSuccessListener = flow
}
