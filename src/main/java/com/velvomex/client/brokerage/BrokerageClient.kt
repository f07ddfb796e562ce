/*
 * Exposes brokerage endpoints as suspend functions that each run one call on a lazily built
 * BrokerageApi and pass the outcome to BrokerageErrorMapper. Each call is wrapped in Either.catch,
 * so a thrown exception becomes a Left instead of escaping. A trailing lambda turns the success
 * body into the returned value, usually by asserting it non-null. The Retrofit client is built on
 * the first request and reused afterwards, so constructing BrokerageClient does no network setup.
 */
package com.velvomex.client.brokerage

import arrow.core.Either
import com.velvomex.client.brokerage.adapter.BrokerageErrorMapper
import com.velvomex.client.brokerage.converter.StashIdConverterFactory
import com.velvomex.client.brokerage.factory.MoshiFactory
import com.velvomex.client.brokerage.model.CardId
import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.client.brokerage.model.CategoryId
import com.velvomex.client.brokerage.model.DefaultStockBackRequest
import com.velvomex.client.brokerage.model.InvestmentCategoryUuid
import com.velvomex.client.brokerage.model.InvestmentCollectionId
import com.velvomex.client.brokerage.model.InvestmentSecuritySortOptionKey
import com.velvomex.client.brokerage.model.StashAccountId
import com.velvomex.client.brokerage.model.UserId
import com.velvomex.client.brokerage.model.drip.DividendReinvestmentRequest
import com.velvomex.client.brokerage.model.tip.TipAction
import com.velvomex.client.brokerage.model.tip.TipSlug
import com.velvomex.client.brokerage.model.tip.TipsRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

/**
 * baseUrl and clientEngine are only captured by the lazy initializer, while eventLogger goes
 * straight to the error mapper.
 */
class BrokerageClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first requests build exactly one
     * client. If createApiClient throws, the next access retries it.
     */
    private val serviceLazy: Lazy<BrokerageRetrofitClient> =
        lazy { createApiClient(baseUrl, clientEngine) }
    /**
     * One mapper instance handles every response below and holds the logger passed in.
     */
    internal val responseAdapter = BrokerageErrorMapper(eventLogger)

    /**
     * Shared pattern: Either.catch turns any exception from the suspend call into Left, and
     * handleResponse gets that Either plus a success mapper in which it!! throws
     * NullPointerException on a null body.
     */
    suspend fun requestPortfolioDetails(userId: UserId, stashAccountId: StashAccountId) =
        responseAdapter.handleResponse(
            Either.catch { service.getPortfolioDetails(userId, stashAccountId) }
        ) { it!! }

    suspend fun requestTip(userId: UserId, tipSlug: TipSlug) =
        responseAdapter.handleResponse(Either.catch { service.getTip(userId, tipSlug) }) { it!! }

    /**
     * Without an account this calls getUserPortfolioStrategy. The overload below, which takes a
     * StashAccountId, calls getPortfolioStrategy instead.
     */
    suspend fun requestPortfolioStrategy(userId: UserId) =
        responseAdapter.handleResponse(
            Either.catch { service.getUserPortfolioStrategy(userId) }
        ) { it!! }

    suspend fun requestPortfolioStrategy(userId: UserId, stashAccountId: StashAccountId) =
        responseAdapter.handleResponse(
            Either.catch { service.getPortfolioStrategy(userId, stashAccountId) }
        ) { it!! }

    /**
     * Chosen over the CardUuid overload by argument type, and this one routes to getCardDetails
     * rather than getCardDetailsByUuid.
     */
    suspend fun requestCard(userId: UserId, cardId: CardId) =
        responseAdapter.handleResponse(Either.catch { service.getCardDetails(userId, cardId) }) { it!! }

    suspend fun requestCardBasic(cardUuid: CardUuid) =
        responseAdapter.handleResponse(Either.catch { service.getCardBasicDetails(cardUuid) }) { it!! }

    /**
     * limit is passed through unchanged, null included.
     */
    suspend fun requestCardTopCompanies(cardUuid: CardUuid, limit: Int?) =
        responseAdapter.handleResponse(
            Either.catch { service.getCardTopCompanies(cardUuid, limit) }
        ) { it!! }

    suspend fun requestCategoryDetails(
        userId: UserId,
        categoryId: CategoryId,
        sortOptionKey: InvestmentSecuritySortOptionKey,
    ) =
        responseAdapter.handleResponse(
            Either.catch { service.getCategoryDetails(userId, categoryId, sortOptionKey) }
        ) { it!! }

    suspend fun requestCollectionDetailsSorted(
        userId: UserId,
        collectionId: InvestmentCollectionId,
        sortOptionKey: InvestmentSecuritySortOptionKey,
        page: Int,
        pageSize: Int,
    ) =
        responseAdapter.handleResponse(
            Either.catch {
                // page comes before sortOptionKey here, unlike this method's own parameter order,
                // so a change to either signature must keep the positions matched.
                service.getCollectionDetails(
                    userId,
                    collectionId,
                    page,
                    sortOptionKey,
                    pageSize
                )
            }
        ) { it!! }

    suspend fun requestBrowseHome(userId: UserId) =
        responseAdapter.handleResponse(Either.catch { service.getBrowseHome(userId) }) { it!! }

    suspend fun requestCategoryDetailsByUuid(
        userId: UserId,
        categoryUuid: InvestmentCategoryUuid,
        sortOptionKey: InvestmentSecuritySortOptionKey,
    ) =
        responseAdapter.handleResponse(
            Either.catch { service.getCategoryDetailsByUuid(userId, categoryUuid, sortOptionKey) }
        ) { it!! }

    suspend fun requestCard(userId: UserId, cardUuid: CardUuid) =
        responseAdapter.handleResponse(Either.catch { service.getCardDetailsByUuid(userId, cardUuid) }) { it!! }

    suspend fun requestCurrentHoldings(
        userId: UserId,
        cardId: CardUuid,
    ) =
        responseAdapter.handleResponse(
            Either.catch { service.getCurrentHoldings(userId, cardId) }
        ) { it!! }

    /**
     * Always sends TipAction.VIEWED for the given slug, and the action cannot be chosen.
     */
    suspend fun submitTipsViewed(userId: UserId, tipSlug: TipSlug) = responseAdapter.handleResponse(
        Either.catch {
            service.createTips(
                userId,
                TipsRequest(
                    tipSlug,
                    TipAction.VIEWED,
                ),
            )
        },
    ) { it!! }

    /**
     * The success mapper ignores the body and yields Unit, so a null body is not asserted here as
     * it is in the it!! methods.
     */
    suspend fun updateDefaultStockBack(userId: UserId, request: DefaultStockBackRequest) = responseAdapter.handleResponse(Either.catch { service.updateDefaultStockBack(userId, request) }) { Unit }

    suspend fun getDividendReinvestment(
        userId: UserId,
        stashAccountId: StashAccountId,
    ) = responseAdapter.handleResponse(Either.catch { service.getDividendReinvestment(userId, stashAccountId) }) { it!! }

    suspend fun setDividendReinvestment(
        userId: UserId,
        stashAccountId: StashAccountId,
        request: DividendReinvestmentRequest,
    ) = responseAdapter.handleResponse(Either.catch { service.updateDividendReinvestment(userId, stashAccountId, request) }) { it!! }

    suspend fun getDiversificationBreakdown(
        userId: UserId,
        stashAccountId: StashAccountId,
    ) = responseAdapter.handleResponse(Either.catch { service.getDiversificationBreakdown(userId, stashAccountId) }) { it!! }

    suspend fun getDiversificationRecommendation(
        userId: UserId,
        stashAccountId: StashAccountId,
    ) = responseAdapter.handleResponse(Either.catch { service.getDiversificationRecommendation(userId, stashAccountId) }) { it!! }

    /**
     * This getter runs on every use. It reads the lazy holder, building it on first access, and
     * casts getApi() to BrokerageApi, the same class given as serviceClass.
     */
    private val service: BrokerageApi
        get() {
            return getService().getApi() as BrokerageApi
        }

    /**
     * Runs only inside the lazy initializer, so each BrokerageClient creates one Moshi instance
     * and one converter list.
     */
    private fun createApiClient(baseUrl: URL, clientEngine: ClientEngine): BrokerageRetrofitClient {
        return BrokerageRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            serviceClass = BrokerageApi::class.java,
            moshi = MoshiFactory().createMoshi(),
            converterFactories = listOf(StashIdConverterFactory())
        )
    }

    /**
     * The star projection hides the API type, which is why the service getter needs a cast.
     */
    internal fun getService(): ApiServiceHolder<*> = serviceLazy.value

}
