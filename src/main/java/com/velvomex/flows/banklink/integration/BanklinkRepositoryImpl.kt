/*
 * Sends bank details for an invest account to the monolith bank account client and translates the
 * reply for the bank-link flow. The user id, the account id and the request body are computed when
 * the method is called. The network call itself waits inside the returned Single until something
 * subscribes. The client's Either is folded into an ErrorResults value, and when that value
 * carries an account, the account is written to the external bank account store as a side effect.
 */
package com.velvomex.flows.banklink.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient
import com.velvomex.client.monolith.bankaccount.model.BankAccountResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.flows.banklink.domain.model.BankAccountRequest
import com.velvomex.flows.banklink.domain.model.BankAccountRequestData
import com.velvomex.flows.banklink.domain.repository.BankLinkRepository2
import com.velvomex.flows.banklink.integration.mapper.BankAccountRequestBodyMapper
import com.velvomex.flows.banklink.integration.mapper.BankAccountResponseMapper
import com.velvomex.flows.banklink.integration.mapper.UserIdMapper
import com.velvomex.internal.models.BankAccount2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class BanklinkRepositoryImpl(
    private val bankAccountClient: MonolithBankAccountClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val bankInfo: ExternalBankAccountStore,
    private val accountsManager: InvestAccountsStore,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val bankAccountResponseMapper: BankAccountResponseMapper,
    private val bankAccountRequestBodyMapper: BankAccountRequestBodyMapper
) : BankLinkRepository2 {

    /**
     * Post the microdeposit request object to the backend for the current account.
     */
    override fun fetchBankLinkData(requestData: BankAccountRequestData): Single<*> {
        // The current account id is read when this method runs, not when the returned Single is
        // subscribed.
        return postMicroDepositAccount(accountsManager.requireCurrentAccount().id, requestData)
    }

    /**
     * Post the microdeposit request object to the backend.
     *
     * @return the mapped result, holding the linked [BankAccount2] on success.
     */
    fun postMicroDepositAccount(stashAccountId: StashAccountId2, requestData: BankAccountRequestData): Single<*> {
        val bankRequest = BankAccountRequest(requestData)

        // These lookups and mappings run synchronously, before any subscription, so an exception
        // from any of them is thrown by this method and does not reach the Single as an error.
        val userId = userIdMapper.toUserId(userManager.requireUser().id)
        val mhubAccountId = accountIdMapper.toClient(stashAccountId)
        val microDepositAccountRequest = bankAccountRequestBodyMapper.toBankAccountRequestBody(bankRequest)

        // rxSingle starts a new coroutine on every subscription, so subscribing twice sends the
        // create request twice.
        return rxSingle {
            bankAccountClient.createBankAccount(
                    userId,
                    mhubAccountId,
                    microDepositAccountRequest
            )
        }
                .subscribeOn(Schedulers.io())
                .map { response -> mapResponse(response) }
                .doOnSuccess { result ->
                    // Store the linked account locally when one came back
                    (result.getOrNull() as BankAccount2?)?.let { bankInfo.setBankAccount(it) }
                }
    }

    /**
     * mapResponse is a private extension on the repository that lives in the companion, so it can
     * read the instance's private mappers and still be called as a plain function inside map.
     */
    companion object {
        private fun BanklinkRepositoryImpl.mapResponse(response: Either<MonolithError, BankAccountResponse>): Either<*, *> =
            response.fold(
                {
                    // Left branch: the monolith error is converted by errorMapper and wrapped as a
                    // failure result.
                    ErrorResults.fromErrors(errorMapper.mapErrors(it))
                }, {
                    // Right branch: only the bankAccount of the mapped response, which may be
                    // null, goes to ErrorResults.success; when it is null, doOnSuccess skips the
                    // store write.
                    ErrorResults.success(bankAccountResponseMapper.toBankAccountResponse(it).bankAccount)
                }
            )
    }
}
