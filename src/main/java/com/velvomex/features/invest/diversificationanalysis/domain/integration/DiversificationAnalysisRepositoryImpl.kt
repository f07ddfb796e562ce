package com.velvomex.features.invest.diversificationanalysis.domain.integration

import arrow.core.Either
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.cache.CacheRepository
import com.velvomex.datapolicy.event.Event
import com.velvomex.datapolicy.event.Event.TopicId
import com.velvomex.datapolicy.event.RefreshStartEvent
import com.velvomex.datapolicy.topic.invest.InvestBuyEvent
import com.velvomex.datapolicy.topic.invest.InvestCancelTopic
import com.velvomex.datapolicy.topic.invest.InvestSellEvent
import com.velvomex.features.invest.diversificationanalysis.domain.mapper.AccountIdMapper
import com.velvomex.features.invest.diversificationanalysis.domain.mapper.BrokerageErrorMapper
import com.velvomex.features.invest.diversificationanalysis.domain.mapper.DiversificationBreakdownMapper
import com.velvomex.features.invest.diversificationanalysis.domain.mapper.DiversificationRecommendationMapper
import com.velvomex.features.invest.diversificationanalysis.domain.mapper.UserIdMapper
import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationBreakdown
import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationRecommendation
import com.velvomex.features.invest.diversificationanalysis.domain.repository.DiversificationAnalysisRepository
import com.velvomex.internal.models.AccountId
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Brokerage client failures come back as Left, with the errors converted by BrokerageErrorMapper,
 * so callers never see the raw client error type.
 */
internal class DiversificationAnalysisRepositoryImpl(
    private val brokerageClient: BrokerageClient,
    private val userManager: UserManager,
    private val accountsManager: InvestAccountsStore,
    private val brokerageDomainErrorMapper: BrokerageErrorMapper,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: AccountIdMapper,
    private val diversificationRecommendationMapper: DiversificationRecommendationMapper,
    private val diversificationBreakdownMapper: DiversificationBreakdownMapper,
    private val responseCache: CacheRepository,
) : DiversificationAnalysisRepository {
    // The recommendation is always requested for the user's brokerage account.
    override suspend fun getDiversificationRecommendation(
        accountId: AccountId,
    ): Either<List<ErrorDetail>, DiversificationRecommendation> {
        // The user and the brokerage account are both resolved before the network request, so a
        // missing one stops the call before any request is sent.
        val user = userManager.requireUser()
        val userId = userIdMapper.toUserId(user.userId)
        val brokerageAccountId = accountsManager.requireBrokerageAccount().accountId
        val accountId = accountIdMapper.toClientAccountId(brokerageAccountId)
        return when (val response = brokerageClient.getDiversificationRecommendation(userId, accountId)) {
            is Either.Right -> Either.Right(diversificationRecommendationMapper.toDiversificationRecommendation(response.value.diversificationRecommendation))
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.toRepoErrors(response.value))
        }
    }

    /**
     * The breakdown is served from the response cache under a per-account key, and the block only
     * runs when a fetch is needed.
     */
    override fun diversificationBreakdownFlow(
        scope: CoroutineScope,
        accountId: AccountId,
    ): Flow<Either<List<ErrorDetail>, DiversificationBreakdown>> {
        // Events on these four topics trigger a reload only if matchesAccountEvent accepts them.
        return responseCache.observeCachedDataFiltered(
            scope = scope,
            cacheKey = breakdownCacheKey(accountId),
            topicsToObserve = listOf(
                TopicId.of(InvestBuyEvent.eventName),
                TopicId.of(InvestSellEvent.eventName),
                TopicId.of(InvestCancelTopic.cancelEventName),
                TopicId.of(RefreshStartEvent.CacheTopic.eventName),
            ),
            eventFilter = { event -> event.matchesAccountEvent(accountId) },
            block = { getDiversificationBreakdown(accountId) },
        )
    }

    /**
     * This clears the entry under the same key that diversificationBreakdownFlow reads, so the
     * cached breakdown is not served again.
     */
    override suspend fun refreshBreakdown(accountId: AccountId) {
        responseCache.deleteCachedData(breakdownCacheKey(accountId))
    }

    /**
     * Unlike the recommendation, the breakdown is fetched for the accountId passed in, not for the
     * brokerage account.
     */
    private suspend fun getDiversificationBreakdown(
        accountId: AccountId,
    ): Either<List<ErrorDetail>, DiversificationBreakdown> {
        val user = userManager.requireUser()
        val userId = userIdMapper.toUserId(user.userId)
        val brokerageAccountId = accountIdMapper.toClientAccountId(accountId)
        return when (val response = brokerageClient.getDiversificationBreakdown(userId, brokerageAccountId)) {
            is Either.Right -> Either.Right(diversificationBreakdownMapper.toDiversificationBreakdown(response.value.diversificationBreakdown))
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.toRepoErrors(response.value))
        }
    }

    /**
     * An account with uuid "abc" gets the key "diversification-breakdown-abc". The flow and
     * refresh must build the key here so that they agree.
     */
    private fun breakdownCacheKey(accountId: AccountId): String = "diversification-breakdown-${accountId.uuid}"

    // Buy and sell events count only for this account; any cancel event counts.
    private fun Event.matchesAccountEvent(accountId: AccountId): Boolean =
        when (this) {
            is InvestBuyEvent -> this.accountId == accountId.uuid
            is InvestSellEvent -> this.accountId == accountId.uuid
            is InvestCancelTopic -> true
            else -> false
        }
}
