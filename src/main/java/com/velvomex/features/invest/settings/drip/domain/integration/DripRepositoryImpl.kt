/*
 * Reads and changes the dividend reinvestment setting through the brokerage client and turns the
 * client's Either results into domain results. Both methods first resolve the user ID from the
 * user manager and the brokerage account ID from the invest accounts store, converting each with
 * its mapper, and then call the client. A Right becomes a domain value, and a Left goes through
 * the error mapper into a list of ErrorDetail.
 */
package com.velvomex.features.invest.settings.drip.domain.integration

import arrow.core.Either
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.StashAccountId
import com.velvomex.client.brokerage.model.UserId
import com.velvomex.client.brokerage.model.drip.DividendReinvestmentRequest
import com.velvomex.client.brokerage.model.drip.DividendReinvestmentResponse
import com.velvomex.client.brokerage.model.drip.Setting
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.settings.drip.domain.mapper.BrokerageDomainErrorMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.DividendReinvestmentMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.StashAccountIdMapper
import com.velvomex.features.invest.settings.drip.domain.mapper.UserIdMapper
import com.velvomex.features.invest.settings.drip.domain.model.DividendReinvestment2
import com.velvomex.features.invest.settings.drip.domain.repository.DripRepository
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail

class DripRepositoryImpl(
    private val brokerageClient: BrokerageClient,
    private val userManager: UserManager,
    private val accountsManager: InvestAccountsStore,
    private val brokerageDomainErrorMapper: BrokerageDomainErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val dividendReinvestmentMapper: DividendReinvestmentMapper,
) : DripRepository {

    override suspend fun setDripEnabled(
        accountId: StashAccountId2,
        enabled: Boolean,
    ): Either<List<ErrorDetail>, Unit> {
        val userId = userId()
        val brokerageAccountId = brokerageAccountId()
        // The Boolean becomes the client's Setting enum: true sends ON and false sends OFF.
        val request = DividendReinvestmentRequest(if (enabled) Setting.ON else Setting.OFF)
        // The success body is dropped, so callers learn success only as Unit, while failures keep
        // every client error after mapping.
        return when (val result = brokerageClient.setDividendReinvestment(userId = userId, stashAccountId = brokerageAccountId, request = request)) {
            is Either.Right -> Either.Right(Unit)
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(result.value))
        }
    }

    override suspend fun getDripSettings(accountId: StashAccountId2): Either<List<ErrorDetail>, DividendReinvestment2> {
        val userId = userId()
        val brokerageAccountId = brokerageAccountId()
        // On success, the nested dividendReinvestment of the response goes through the mapper, so
        // the domain model carries only the setting.
        return when (val result = brokerageClient.getDividendReinvestment(userId = userId, stashAccountId = brokerageAccountId)) {
            is Either.Right -> Either.Right(dividendReinvestmentMapper.toDividendReinvestmentModel((result.value as DividendReinvestmentResponse).dividendReinvestment))
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.mapErrors(result.value))
        }
    }

    /**
     * Called at the start of each request, so the user ID is read fresh every time rather than
     * cached.
     */
    private fun userId(): UserId = userIdMapper.toUserId(userManager.requireUser().id)

    /**
     * Like userId, this is resolved per call from the store's brokerage account and converted to
     * the client's StashAccountId.
     */
    private fun brokerageAccountId(): StashAccountId =
        accountIdMapper.toStashAccountId(accountsManager.requireBrokerageAccount().id)
}
