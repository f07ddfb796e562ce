/*
 * Fetches test micro-deposit amounts for a bank account from the monolith, but calls the client
 * only in a dev environment. The result is always a MicroDepositAmountResponse. Either floats are
 * filled from the client's Right, or requestError is set, from the refusal message or from the
 * converted MonolithError. The default variant looks up the current invest account and delegates.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.MicroDepositAmountResponse
import com.velvomex.base.integration.factory.RequestErrorFactory
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccountId

class BankAccountService(
    private val client: MonolithBankAccountClient,
    private val userManager: UserManager,
    private val environmentConfiguration: AppConfig,
    private val accountsManager: InvestAccountsStore,
    private val requestErrorFactory: RequestErrorFactory,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
) {

    suspend fun getTestMicroDepositAmounts(accountId: StashAccountId): MicroDepositAmountResponse {
        // Outside dev the client is never called, and the caller receives a response whose only
        // content is requestError.
        if (!environmentConfiguration.isDevEnvironment()) {
            return MicroDepositAmountResponse().apply {
                requestError = RequestErrorFactory.fromSimpleMessage("What are you trying to achieve?")
            }
        }

        // The user is required only after the environment check has passed.
        val currentUser = userManager.requireUser()

        return when (val response = client.requestMicroDepositAmount(
            userIdMapper.toClient(currentUser.id),
            accountIdMapper.toClient(accountId)
        )) {
            is Either.Right -> MicroDepositAmountResponse().apply { floats = response.value }
            is Either.Left -> MicroDepositAmountResponse().apply {
                requestError = requestErrorFactory.fromMonolithError(response.value)
            }
        }
    }

    /**
     * The account is looked up at call time, so this uses whichever account is current at that
     * moment.
     */
    suspend fun getDefaultTestMicroDepositAmounts() = getTestMicroDepositAmounts(accountsManager.requireCurrentAccount().id)
}
