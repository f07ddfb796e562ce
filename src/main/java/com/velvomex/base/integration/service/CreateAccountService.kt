/*
 * Creates an investment account through the monolith client and turns the outcome into a domain
 * result. createAccount resolves the user id and account type on the calling thread. It then runs
 * the suspending client call on the io scheduler and hands the result to mapAccountResult. On
 * success, mapAccountResult converts the response to a StashAccount2 and adds it to the shared
 * accounts store; on failure, it maps the errors to a Left value.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.StashAccountResponseMapper
import com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.client.monolith.account.model.StashAccountResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.datamanager.account.invest.AccountsResponseSource
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

class CreateAccountService(
    private val client: MonolithAccountClient,
    private val userManager: UserManager,
    private val accountsManager: InvestAccountsStore,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val stashAccountTypeMapper: StashAccountTypeMapper,
    private val stashAccountResponseMapper: StashAccountResponseMapper
) {
    fun createAccount(accountType: StashAccountType): Single<Either<Any, StashAccount2>> {
        // Both lookups run when createAccount is called, not when the Single is subscribed, so
        // they use the current user at call time.
        val userId = userManager.requireUser().userId.run(userIdMapper::toClient)
        val clientType = stashAccountTypeMapper.toClient(accountType)
        return rxSingle {
            client.createAccount(userId, clientType, true)
        }
            .subscribeOn(Schedulers.io())
            .map(::mapAccountResult)
    }

    /**
     * A Right always passes through the accounts store before it is emitted. A Left carries
     * whatever errorMapper.mapErrors returns, which is why its type is Any.
     */
    private fun mapAccountResult(result: Either<MonolithError, StashAccountResponse>): Either<Any, StashAccount2> {
        return when (result) {
            is Either.Right -> result.value
                .run(stashAccountResponseMapper::toDomain)
                .stashAccount
                .also {
                    // This side effect runs on the io thread inside map, so subscribers get the
                    // account only after the store already holds it.
                    accountsManager.addAccount(
                        it,
                        AccountsResponseSource.AccountService
                    )
                }
                .let { Either.Right(it) }
            is Either.Left -> result.value
                .run(errorMapper::mapErrors)
                .let { Either.Left(it) }
        }
    }
}
