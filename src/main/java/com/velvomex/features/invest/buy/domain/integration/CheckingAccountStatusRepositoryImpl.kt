package com.velvomex.features.invest.buy.domain.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.checking.CheckingAccountIdMapper
import com.velvomex.base.integration.mapper.checking.CheckingDomainErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.model.AccountId
import com.velvomex.client.checking.model.UserId
import com.velvomex.features.invest.buy.domain.integration.mapper.checking.AccountStatusAndBalanceMapper
import com.velvomex.features.invest.buy.domain.model.AccountStatusAndBalance
import com.velvomex.features.invest.buy.domain.repository.AccountStatusRepository
import com.velvomex.datamanager.user.UserManager
import com.velvomex.internal.models.InternalAccountId
import com.velvomex.repo.shared.ErrorResult as CoroutineResults
import com.velvomex.repo.shared.failure
import com.velvomex.repo.shared.success
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * This implementation of [AccountStatusRepository] provides the composition layer with a way to obtain
 * the [AccountStatusAndBalance] of an account of the current user.
 *
 * @param checkingClient API client for checking related services.
 * @param userIdMapper Maps a user id from domain to client.
 * @param accountIdMapper Maps an account id from domain to client.
 * @param userManager Source of the current user.
 * @param errorMapper Maps checking errors to domain.
 * @param accountStatusAndBalanceResponseMapper Maps an account status and balance from client to domain.
 */
class CheckingAccountStatusRepositoryImpl(
    private val checkingClient: CheckingClient,
    private val userIdMapper: CheckingUserIdMapper,
    private val accountIdMapper: CheckingAccountIdMapper,
    private val userManager: UserManager,
    private val errorMapper: CheckingDomainErrorMapper,
    private val accountStatusAndBalanceResponseMapper: AccountStatusAndBalanceMapper,
) : AccountStatusRepository {

    override fun getStatusAndBalance(
        accountId: InternalAccountId,
    ): Single<CoroutineResults<AccountStatusAndBalance>> {
        // Both ids are mapped when this method is called, not on subscription, so the current user
        // is read at call time.
        val userIdClient: UserId = userIdMapper.map(userManager.user.id)
        val accountIdClient: AccountId = accountIdMapper.map(accountId)

        // The client call runs on each subscription, so subscribing twice sends two requests.
        return rxSingle {
            when (val result = checkingClient.getAccountStatusAndBalance(userIdClient, accountIdClient)) {
                is Either.Right -> {
                    success(accountStatusAndBalanceResponseMapper.map(result.value.accountStatusAndBalance))
                }
                is Either.Left -> {
                    // Client errors are emitted as a failure value, not as an onError signal on
                    // the Single.
                    failure(errorMapper.mapErrors(result.value))
                }
            }
        }
    }
}
