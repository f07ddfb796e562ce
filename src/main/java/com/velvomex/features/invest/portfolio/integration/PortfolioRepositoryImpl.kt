/*
 * Builds investment portfolio views for one account by combining brokerage, monolith card and
 * coach data into `Either` results. Each public fetch first resolves the current user through
 * `userManager.requireUser()` and maps user and account ids into the form each client expects.
 * Brokerage strategy data is zipped with previous and upcoming rebalance reviews, and portfolio
 * details are zipped with coach recommendations. Each pair of results goes to an adapter that
 * builds the final value. The summary call skips the adapters and maps the monolith cards result
 * directly.
 */
package com.velvomex.features.invest.portfolio.integration

import arrow.core.Either
import com.velvomex.api.coach.model.RecommendationContext
import com.velvomex.base.integration.mapper.brokerage.BrokerageErrorMapper
import com.velvomex.base.integration.mapper.brokerage.StashAccountIdMapper
import com.velvomex.base.integration.mapper.monolith.cards.CardsResponseMapper
import com.velvomex.base.integration.service.CoachService
import com.velvomex.base.integration.service.RebalanceReviewsService
import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.brokerage.model.PortfolioDetailsResponse
import com.velvomex.client.monolith.cards.MonolithCardsClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.portfolio.domain.repository.PortfolioRepository
import com.velvomex.features.invest.portfolio.integration.adapter.PortfolioDetailsAdapter
import com.velvomex.features.invest.portfolio.integration.adapter.PortfolioStrategyAdapter
import com.velvomex.features.invest.portfolio.integration.mapper.UserIdMapper
import com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioDetailsMapper
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.ErrorResults

import io.reactivex.Single

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds two separate sets of id mappers, one for the brokerage client and one for the monolith
 * client, so each call must use the set matching its client.
 */
internal class PortfolioRepositoryImpl(
    private val client: BrokerageClient,
    private val monolithClient: MonolithCardsClient,
    private val portfolioDetailsResponseAdapter: PortfolioDetailsAdapter,
    private val rebalanceReviewsResponseAdapter: PortfolioStrategyAdapter,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: StashAccountIdMapper,
    private val portfolioDetailsMapper: PortfolioDetailsMapper,
    private val userManager: UserManager,
    private val domainErrorMapper: BrokerageErrorMapper,
    private val monolithUserIdMapper: com.velvomex.base.integration.mapper.monolith.UserIdMapper,
    private val monolithAccountIdMapper: com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper,
    private val cardsResponseMapper: CardsResponseMapper,
    private val monolithErrorMapper: MonolithErrorMapper,
    private val coachService: CoachService,
    private val rebalanceReviewsService: RebalanceReviewsService
) : PortfolioRepository {

    /**
     * The strategy request is evaluated before `.let`, and `rxSingle` wraps that value so it can
     * join the two review `Single`s. `Single.zip` emits once all three succeed, and `await` throws
     * if any source errors.
     */
    override suspend fun fetchPortfolio(accountId: StashAccountId2): Either<*, *> =
        client.requestPortfolioStrategy(
            userId = userIdMapper.toUserId(userManager.requireUser().userId),
            stashAccountId = accountIdMapper.mapAccountId(accountId)
        ).let { portfolioStrategySingle ->
            Single.zip(
                rxSingle { portfolioStrategySingle },
                rebalanceReviewsService.getRebalanceReviewsPrevious(accountId),
                rebalanceReviewsService.getRebalanceReviewsUpcoming(accountId)
            ) { portfolioDetailsResponse, previousReviewResult, upcomingReviewResult ->
                rebalanceReviewsResponseAdapter.mapPortfolioStrategy(
                    portfolioDetailsResponse,
                    previousReviewResult,
                    upcomingReviewResult
                )
            }.await()
        }

    /**
     * `getRecommendation` runs first, while `getPortfolioDetails` runs inside `rxSingle` when the
     * zip subscribes. The adapter receives recommendations cast to `Either<*, *>`, so any other
     * emitted type fails at that cast.
     */
    override suspend fun fetchPortfolioByAccountType(
        accountId: StashAccountId2,
        accountType: StashAccountType
    ): Either<*, *> = getRecommendation(accountType).let { recommendationsSingle ->
        Single.zip(
            rxSingle { getPortfolioDetails(accountId) },
            recommendationsSingle
        ) { portfolioDetails, recommendations ->
            portfolioDetailsResponseAdapter.mapPortfolioDetailsResponse(
                portfolioDetails,
                recommendations as Either<*, *>
            )
        }.await()
    }

    /**
     * A failed cards response becomes `Left` with monolith errors mapped to domain errors. A
     * successful one becomes `Right` with the domain model, and no adapter or extra request is
     * involved.
     */
    override suspend fun fetchPortfolioSummary(accountId: StashAccountId2): Either<*, *> =
        monolithClient.requestAccountCards(
            userId = monolithUserIdMapper.toClient(userManager.requireUser().userId),
            accountId = monolithAccountIdMapper.toClient(accountId),
            maxAgeSec = 10
        ).fold(
            ifLeft = { Either.Left(monolithErrorMapper.mapErrors(it)) },
            ifRight = { Either.Right(cardsResponseMapper.toDomain(it)) }
        )

    /**
     * Converts the brokerage result into `ErrorResults`: mapped domain errors on failure, or the
     * mapped `portfolio` field on success. `fetchPortfolioByAccountType` zips this value with the
     * recommendations.
     */
    suspend fun getPortfolioDetails(accountId: StashAccountId2) =
        client.requestPortfolioDetails(
            userId = userIdMapper.toUserId(userManager.requireUser().userId),
            stashAccountId = accountIdMapper.mapAccountId(accountId)
        ).fold(
            ifLeft = { brokerageErrors -> ErrorResults.fromErrors(domainErrorMapper.mapErrors(brokerageErrors)) },
            ifRight = { portfolioDetailsResponse ->
                ErrorResults.wrapValue(
                    portfolioDetailsMapper.toPortfolioDetails(
                        (portfolioDetailsResponse as PortfolioDetailsResponse).portfolio
                    )
                )
            }
        )

    // IRA accounts use the retirement context; every other account type uses the custodial one.
    fun getRecommendation(accountType: StashAccountType) =
        if (accountType != StashAccountType.ROTH_IRA && accountType != StashAccountType.TRADITIONAL_IRA) {
            // Returns the coach service result unchanged; `fetchPortfolioByAccountType` zips it as
            // a `Single` with the portfolio details.
            coachService.getRecommendationsResponse(RecommendationContext.CUSTODIAL_HOME)
        } else {
            // Reached only when both inequality checks fail. For example, `TRADITIONAL_IRA` is not
            // `ROTH_IRA`, so the first check passes, but the second check fails, so this branch
            // runs.
            coachService.getRecommendationsResponse(RecommendationContext.RETIRE_HOME)
        }
}
