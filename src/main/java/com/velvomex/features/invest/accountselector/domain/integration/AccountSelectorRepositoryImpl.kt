/*
 * Fetches the current holdings for one account of the current user and returns either a domain
 * AccountList or a list of ErrorDetail. The user id and account id are first converted to
 * brokerage client types through the id mappers. The code then awaits
 * BrokerageClient.requestCurrentHoldings, unwraps its Either and passes each side through its own
 * mapper before wrapping it again.
 */
package com.velvomex.features.invest.accountselector.domain.integration

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageCardIdMapper
import com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageCardResponseMapper
import com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageDomainErrorMapper
import com.velvomex.features.invest.accountselector.domain.integration.mapper.BrokerageUserIdMapper
import com.velvomex.features.invest.accountselector.domain.model.AccountHoldingsRequest
import com.velvomex.features.invest.accountselector.domain.model.AccountList
import com.velvomex.features.invest.accountselector.domain.repository.AccountSelectorRepository
import com.velvomex.client.brokerage.model.currentholdings.CurrentHoldingsResponse
import com.velvomex.repo.shared.error.ErrorDetail

internal class AccountSelectorRepositoryImpl(
    private val brokerageClient: BrokerageClient,
    private val userManager: UserManager,
    private val brokerageCardIdMapper: BrokerageCardIdMapper,
    private val brokerageUserIdMapper: BrokerageUserIdMapper,
    private val brokerageCardResponseMapper: BrokerageCardResponseMapper,
    private val brokerageDomainErrorMapper: BrokerageDomainErrorMapper
) : AccountSelectorRepository {

    override suspend fun selectAccount(
        request: AccountHoldingsRequest
    ): Either<List<ErrorDetail>, AccountList> {

        // The user id comes from userManager.requireUser, not from the request; only the account
        // id is taken from the request.
        val user = userManager.requireUser()
        val userId = brokerageUserIdMapper.toUserId(user.userId)
        val accountId = brokerageCardIdMapper.toCardUuid(request)

        return when (val either = brokerageClient.requestCurrentHoldings(userId, accountId)) {
            is Either.Right ->
                brokerageCardResponseMapper.toHoldings((either.value as CurrentHoldingsResponse).data).right()

            is Either.Left ->
                brokerageDomainErrorMapper.mapErrors(either.value).left()
        }
    }
}
