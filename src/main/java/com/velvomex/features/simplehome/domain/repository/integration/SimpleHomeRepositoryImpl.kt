/*
 * Loads and dismisses home-screen tiles for the current user by calling the brokerage, customers
 * and user-feed clients, and maps client failures into MonolithError. getSimpleHomeFlow calls
 * getSimpleHome once at the start and again whenever a subscribed cache event arrives, then passes
 * those results through a ResponseCacheFlow. getSimpleHome runs its remote calls concurrently and
 * hands the raw responses to the adapter, which produces the final Either. Each fetch looks up the
 * current user at the moment it runs.
 */
package com.velvomex.features.simplehome.domain.repository.integration

import arrow.core.Either
import com.velvomex.api.alnozo.model.home.TileId
import com.velvomex.api.alnozo.model.request.DismissTileRequest
import com.velvomex.base.integration.mapper.monolith.MonolithUserIdMapper
import com.velvomex.base.integration.mapper.monolith.simplehome.DismissTileRequestMapper
import com.velvomex.base.util.StateZeroValidationUtil
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.customers.CustomersClient
import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.customers.model.questions.CustomerAnswer
import com.velvomex.client.customers.model.questions.CustomerQuestionRequest
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.userfeed.MonolithUserFeedClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.ResetLazily
import com.velvomex.datapolicy.cache.ResponseCache
import com.velvomex.datapolicy.cache.ResponseCacheFlow
import com.velvomex.datapolicy.cache.responseFlow
import com.velvomex.datapolicy.event.Event
import com.velvomex.datapolicy.event.EventType
import com.velvomex.features.simplehome.domain.adapter.SimpleHomeResponseAdapter
import com.velvomex.features.simplehome.domain.mapper.UserIdMapper
import com.velvomex.features.simplehome.domain.repository.SimpleHomeRepository
import com.velvomex.repo.monolith.utils.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

internal class SimpleHomeRepositoryImpl(
    private val brokerageClient: BrokerageClient,
    private val customersClient: CustomersClient,
    private val feedClient: MonolithUserFeedClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val monolithUserIdMapper: MonolithUserIdMapper,
    private val errorMapper: ErrorMapper,
    private val dismissTileRequestMapper: DismissTileRequestMapper,
    private val simpleHomeResponseAdapter: SimpleHomeResponseAdapter,
    private val stateZeroValidationUtil: StateZeroValidationUtil,
    private val responseCache: ResponseCache,
) : SimpleHomeRepository {

    override suspend fun dismissNotification(id: TileId): Either<MonolithError, Unit> {
        val request = DismissTileRequest(id)
        val userId = monolithUserIdMapper.map(userManager.currentUser().userId())
        val mappedRequest = dismissTileRequestMapper.map(request)
        // The empty map lambda turns any success payload into Unit, and every failure is converted
        // by errorMapper, so callers only ever see a MonolithError or Unit.
        return feedClient.dismissTileOnHome(userId, mappedRequest).map { }.mapLeft {
            errorMapper.map(it)
        }
    }

    override fun getSimpleHomeFlow(scope: CoroutineScope): Flow<Either<MonolithError, Unit>> {
        val id = userManager.currentUser().userId()
        // For a user id whose value() is 42 this gives "simple-home-42". The id is read once, when
        // the flow is built, so this key stays the same even if the current user changes later.
        val cacheId = "simple-home-${id.value()}"
        val events = responseCache.events().filter(
            listOf(Event.of(EventType.default())),
        )
        val initialFetch = responseFlow { getSimpleHome() }
        // conflate keeps only the newest event while the downstream is still busy. With replay =
        // 1, a collector that subscribes late receives the last event right away, which triggers
        // another fetch through the map below.
        val sharedEvents = merge(events).conflate().shareIn(
            scope = scope,
            started = ResetLazily(),
            replay = 1,
        )
        // Fetch once, then fetch again every time one of the subscribed events fires.
        val responses = merge(initialFetch, sharedEvents.map { getSimpleHome() })

        return ResponseCacheFlow(responseCache.store(), cacheId, false, 60_000L, responses)
    }

    /**
     * coroutineScope makes every async call a child of this scope. If one of them throws, the
     * others are cancelled and the exception propagates out. Failures returned as Either values
     * are left for the adapter to handle.
     */
    override suspend fun getSimpleHome(): Either<MonolithError, Unit> = coroutineScope {
        val brokerageUserId = userManager.currentUser().userId().let(userIdMapper::toBrokerageUserId)
        val customersUserId = userManager.currentUser().userId().let(userIdMapper::toCustomersUserId)
        val isStateZeroEnabled = stateZeroValidationUtil.isEnabled()

        val getSimpleHome = async { brokerageClient.simpleHome(brokerageUserId) }
        // The state-zero answer is sent only when the feature check passes. Otherwise this stays
        // null, and combine receives a null answerQuestionResponse.
        val answerQuestion =
            if (isStateZeroEnabled) {
                val request = CustomerQuestionRequest(
                    CustomerAnswer("COMPLETE"),
                )
                val objectId = ObjectId("state-zero")
                async {
                    customersClient.answerQuestion(
                        objectId,
                        request,
                    )
                }
            } else {
                null
            }
        val getCustomerUser = async { customersClient.getCustomerUser(customersUserId) }
        // The started requests run in parallel, so the wait here lasts about as long as the
        // slowest one. Nothing is returned until every started request has finished.
        simpleHomeResponseAdapter.combine(
            simpleHomeResponse = getSimpleHome.await(),
            customerUserResponse = getCustomerUser.await(),
            answerQuestionResponse = answerQuestion?.await(),
        )
    }
}
