/*
 * Loads search data for the signed-in user from two backends: search recommendations from the
 * coach client, and trending terms and card search results from the monolith clients. Each method
 * maps the user's id into the id type its client expects, calls the client and folds the returned
 * Either. Failures become ErrorDetail lists through the monolith error mapper, and successes go
 * through a response mapper into domain models. loadTopSearches calls the coach client first,
 * waits for its result, and then merges it with the trending terms through the terms factory.
 */
package com.velvomex.features.invest.search.domain.integration

import arrow.core.Either
import arrow.core.right
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.SearchTerm
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.features.invest.search.ui.utils.model.SearchTermsWithRecommendations
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.base.integration.mapper.coach.CoachUserIdMapper
import com.velvomex.base.integration.mapper.coach.RecommendationsResponseMapper
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.base.integration.mapper.monolith.cards.CardsResponseMapper
import com.velvomex.base.integration.mapper.monolith.trendingsearch.TrendingSearchResponseMapper
import com.velvomex.client.coach.CoachClient
import com.velvomex.client.coach.model.UserId
import com.velvomex.client.monolith.cards.MonolithCardsClient
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.trendingsearch.MonolithTrendingSearchClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.search.domain.repository.SearchRepository
import com.velvomex.features.invest.search.ui.utils.SearchTermsFactory
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.utils.Durations

/**
 * [SearchRepository] implementation backed by the coach and monolith clients.
 *
 * Monolith client errors are mapped through [MonolithErrorMapper].
 */
class SearchRepositoryImpl(
    private val userManager: UserManager,
    private val monolithTrendingSearchClient: MonolithTrendingSearchClient,
    private val coachClient: CoachClient,
    private val errorMapper: MonolithErrorMapper,
    private val trendingSearchResponseMapper: TrendingSearchResponseMapper,
    private val recommendationsResponseMapper: RecommendationsResponseMapper,
    private val userIdMapper: CoachUserIdMapper,
    private val searchRecommendationFactory: SearchTermsFactory,
    private val monolithCardsClient: MonolithCardsClient,
    private val monolithUserIdMapper: UserIdMapper,
    private val cardsResponseMapper: CardsResponseMapper,
) : SearchRepository {

    /**
     * The two calls run one after the other, not in parallel, and only the trending-search call
     * can fail this method, because a coach failure becomes an empty list.
     */
    override suspend fun loadTopSearches(): Either<List<ErrorDetail>, SearchTermsWithRecommendations> {
        // The coach client takes its own UserId type, so the domain id goes through the coach
        // mapper here instead of the monolith mapper.
        val userId: UserId = userIdMapper.toClientUserId(userManager.requireUser().userId)

        val recommendations: List<Recommendation> = coachClient
            .getRecommendations(userId, "SEARCH")
            .fold(
                // Don't treat recommendation errors as fatal
                ifLeft = { _ -> emptyList() },
                ifRight = { response ->
                    recommendationsResponseMapper.mapRecommendations(response).recommendations
                }
            )

        // The trending request's Left is mapped into error details and returned, discarding any
        // recommendations. On success, the mapped terms are combined with the recommendations
        // fetched above, which may be empty.
        return monolithTrendingSearchClient.requestTrendingSearches(Durations.cacheTtlSeconds)
            .fold(
                ifLeft = { err -> Either.Left(errorMapper.mapErrors(err)) },
                ifRight = { response ->
                    val terms = trendingSearchResponseMapper.mapTrendingSearchResponse(response).terms
                    searchRecommendationFactory.create(terms, recommendations).right()
                }
            )
    }

    /**
     * The query goes to the client unchanged, with no trimming or empty check here. The user id
     * comes from the monolith mapper because this call goes to the monolith cards client.
     */
    override suspend fun searchInvestments(query: String): Either<List<ErrorDetail>, List<Card>> {
        val userId = monolithUserIdMapper.toClient(userManager.requireUser().userId)
        // Left carries the mapped monolith errors, and Right carries only the cards list taken
        // from the mapped response.
        return monolithCardsClient.searchCardsByName(userId, query).fold(
            ifLeft = { err -> Either.Left(errorMapper.mapErrors(err)) },
            ifRight = { response -> cardsResponseMapper.toDomain(response).cards.right() },
        )
    }
}
