/*
 * Serves diversification data from the brokerage client. Ids are converted into client types
 * before each request, and responses or errors are mapped back into domain models. fetchBreakdown
 * is a one-shot call that returns recommendation categories. observeBreakdown gives the cache
 * repository a key, a topic list, an event filter and a fetcher that runs
 * getDiversificationBreakdown. refreshBreakdown deletes that same cache entry, so both must build
 * the key through breakdownCacheKey. Every request resolves the current user first, and client
 * errors become ErrorDetail lists through the shared error mapper.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.integration

import arrow.core.Either
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationBreakdownResponse
import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationRecommendationResponse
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
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationBreakdown2
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationRecommendation2
import com.velvomex.features.invest.diversificationanalysis.domain.repository.DiversificationAnalysisRepository
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * All collaborators come through the constructor and are only read; cached breakdowns live in
 * responseCache, not in this class.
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
    override suspend fun fetchBreakdown(
        stashAccountId: StashAccountId2,
    ): Either<List<ErrorDetail>, DiversificationRecommendation2> {
        // The user and the brokerage account are read from their stores, then converted to client
        // id types before the request.
        val user = userManager.requireUser()
        val userId = userIdMapper.toUserId(user.id)
        val brokerageAccountId = accountsManager.requireBrokerageAccount().id
        val accountId = accountIdMapper.toClientAccountId(brokerageAccountId)
        // A Right response is unwrapped to its recommendation and mapped to domain categories. A
        // Left carries BrokerageErrors that become a list of ErrorDetail. Callers get one side or
        // the other, never a raw client type.
        return when (val response = brokerageClient.getDiversificationRecommendation(userId, accountId)) {
            is Either.Right -> Either.Right(diversificationRecommendationMapper.toDiversificationRecommendation((response.value as DiversificationRecommendationResponse).diversificationRecommendation))
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.toRepoErrors(response.value))
        }
    }

    /**
     * The cache repository receives the per-account key, four topic ids, the account filter and a
     * fetcher; when it emits or refetches is decided there.
     */
    override fun observeBreakdown(
        scope: CoroutineScope,
        stashAccountId: StashAccountId2,
    ): Flow<Either<*, *>> {
        val accountId = stashAccountId
        return responseCache.observeCachedDataFiltered(
            scope = scope,
            cacheKey = breakdownCacheKey(accountId),
            topicIds = listOf(
                TopicId.of(InvestBuyEvent.eventName),
                TopicId.of(InvestSellEvent.eventName),
                TopicId.of(InvestCancelTopic.cancelEventName),
                TopicId.of(RefreshStartEvent.CacheTopic.eventName),
            ),
            eventFilter = { event -> event.matchesAccountEvent(accountId) },
            fetcher = { getDiversificationBreakdown(accountId) },
        )
    }

    /**
     * Deleting the entry under the same key that observeBreakdown uses is all this does; what
     * observers see next depends on the cache repository.
     */
    override suspend fun refreshBreakdown(stashAccountId: StashAccountId2) {
        responseCache.deleteCachedData(breakdownCacheKey(stashAccountId))
    }

    /**
     * Unlike fetchBreakdown, this uses the account passed in directly, so each observed account
     * gets its own breakdown under its own key.
     */
    private suspend fun getDiversificationBreakdown(
        accountId: StashAccountId2,
    ): Either<List<ErrorDetail>, DiversificationBreakdown2> {
        val user = userManager.requireUser()
        val userId = userIdMapper.toUserId(user.id)
        val brokerageAccountId = accountIdMapper.toClientAccountId(accountId)
        return when (val response = brokerageClient.getDiversificationBreakdown(userId, brokerageAccountId)) {
            is Either.Right -> Either.Right(diversificationBreakdownMapper.toDiversificationBreakdown((response.value as DiversificationBreakdownResponse).diversificationBreakdown))
            is Either.Left -> Either.Left(brokerageDomainErrorMapper.toRepoErrors(response.value))
        }
    }

    /**
     * Example: an account with uuid abc gives the key diversification-breakdown-abc, which observe
     * and refresh share.
     */
    private fun breakdownCacheKey(accountId: StashAccountId2): String = "diversification-breakdown-${accountId.uuid}"

    // Buy and sell events count only for this account; any cancel event counts.
    private fun Event.matchesAccountEvent(accountId: StashAccountId2): Boolean =
        when (this) {
            is InvestBuyEvent -> this.accountId == accountId.uuid
            is InvestSellEvent -> this.accountId == accountId.uuid
            is InvestCancelTopic -> true
            else -> false
        }
}
