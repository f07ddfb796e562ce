/*
 * Loads the user's bank account for an invest account from the monolith client, turns the reply
 * into an error-or-value result and caches any account it finds in the external bank account
 * store. Both public entry points end in one pipeline. The ids are mapped to client form, and the
 * suspend client call runs as an Rx Single on the IO scheduler. The Either reply is then mapped
 * through the factory response, and a success side effect stores the value. The store is written
 * only when the mapped result yields a non-null account through getOrNull.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.api.alnozo.model.BankAccountResponse
import com.velvomex.base.integration.factory.ResponseFactory
import com.velvomex.base.integration.mapper.bankaccount.BankAccountResponseMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.BankAccount2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

class BankAccountServiceK(
        private val client: MonolithBankAccountClient,
        private val userManager: UserManager,
        private val bankInfo: ExternalBankAccountStore,
        private val accountsManager: InvestAccountsStore,
        private val errorMapper: MonolithErrorMapper,
        private val responseFactory: ResponseFactory,
        private val userIdMapper: UserIdMapper,
        private val accountIdMapper: StashAccountIdMapper,
        private val bankAccountResponseMapper: BankAccountResponseMapper) {

    /**
     * Targets the current invest account, which is looked up when this method is called rather
     * than when the returned Single is subscribed.
     */
    fun fetchBankAccount() = fetchBankAccount(accountsManager.requireCurrentAccount().id)

    fun fetchBankAccount(accountId: StashAccountId2) = run {
        // A new factory response is made on each call, and its bankAccount is the fallback that
        // mapBankAccountResponse uses when the client reply has no body.
        val response = responseFactory.newBankAccountResponse()

        // The user and account ids are converted eagerly on the caller's thread before
        // subscription. Only the client request itself is moved to the IO scheduler.
        val userId = userIdMapper.toClient(userManager.requireUser().userId)
        val stashAccountId = accountIdMapper.toClient(accountId)

        rxSingle { client.requestBankAccount(userId, stashAccountId) }.subscribeOn(Schedulers.io())
                .map { response.mapBankAccountResponse(it) }
                .doOnSuccess { saveBankAccount(it) }
    }

    // Falls back to the factory's default bank account when the client returns none.
    private fun BankAccountResponse.mapBankAccountResponse(
            response: Either<MonolithError, com.velvomex.client.monolith.bankaccount.model.BankAccountResponse?>) =
            when (response) {
                is Either.Right -> {
                    ErrorResults.wrapValue(response.value?.let { bankAccountResponseMapper.map(it).bankAccount } ?: this.bankAccount)
                }
                is Either.Left -> ErrorResults.fromErrors(errorMapper.mapErrors(response.value))
            }

    /**
     * getOrNull yields the right-hand value, or null for a Left result, so only a present account
     * reaches setBankAccount. Because this runs from doOnSuccess, the store is updated before
     * downstream subscribers receive the result.
     */
    private fun saveBankAccount(result: Either<*, BankAccount2?>) {
        result.getOrNull()?.let { bankInfo.setBankAccount(it) }
    }

}
