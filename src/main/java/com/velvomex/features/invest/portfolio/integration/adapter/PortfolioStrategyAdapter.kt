/*
 * Combines a portfolio strategy response with the previous and upcoming rebalance reviews into one
 * RebalanceReviews value, or gathers the errors of whichever responses failed.
 * mapPortfolioStrategy is the entry point. Only when all three inputs are Right does it map the
 * strategy and build the result. Otherwise it hands all three to mapErrors. The injected strategy
 * mapper and error mapper are the only state, and neither is changed here.
 */
package com.velvomex.features.invest.portfolio.integration.adapter

import arrow.core.Either
import com.velvomex.api.alnozo.model.rebalance.RebalanceReview
import com.velvomex.base.integration.mapper.brokerage.BrokerageErrorMapper
import com.velvomex.base.integration.mapper.brokerage.RiskLevelMapper
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.client.brokerage.model.PortfolioStrategyResponse
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.portfolio.integration.mapper.brokerage.PortfolioStrategyMapper
import com.velvomex.features.invest.portfolio.ui.model.RebalanceReviews
import com.velvomex.repo.shared.ErrorResults

class PortfolioStrategyAdapter(
    private val portfolioStrategyMapper: PortfolioStrategyMapper,
    private val domainErrorMapper: BrokerageErrorMapper,
) {
    fun mapErrors(
        portfolioStrategyResponse: Either<*, *>,
        previousRebalanceResponse: Either<*, *>,
        upcomingRebalanceResponse: Either<*, *>,
    ): Either<*, *> {
        // Precondition: at least one input must be Left. If none is, an IllegalArgumentException
        // is thrown whose message shows all three responses.
        require(
            portfolioStrategyResponse.isLeft() ||
                previousRebalanceResponse.isLeft() ||
                upcomingRebalanceResponse.isLeft(),
        ) {
            "No error response found: $portfolioStrategyResponse - $previousRebalanceResponse - $upcomingRebalanceResponse"
        }
        // Strategy errors arrive as BrokerageErrors and go through domainErrorMapper first, while
        // the two rebalance errors are cast straight to lists. A Right input contributes nothing,
        // because orNull on its swapped form is null and listOfNotNull drops it.
        val portfolioStrategyErrors = portfolioStrategyResponse.swap().orNull() as BrokerageErrors?
        val errors = listOfNotNull(
            portfolioStrategyErrors?.let {
                domainErrorMapper.mapErrors(it)
            },
            previousRebalanceResponse.swap().orNull() as List<*>?,
            upcomingRebalanceResponse.swap().orNull() as List<*>?,
        )
        // Distinct errors collected from all failed responses
        return ErrorResults.fromErrors(errors.flatten().toSet().toList())
    }

    /**
     * Wraps the three parts in Either.Right directly, without the ErrorResults helper and with no
     * further checks.
     */
    fun toRebalanceReviews(
        portfolioStrategy: PortfolioStrategy2,
        previousRebalanceReview: RebalanceReview,
        upcomingRebalanceReview: RebalanceReview,
    ): Either<*, *> {
        return Either.Right(
            value = RebalanceReviews(
                portfolioStrategy = portfolioStrategy,
                previousRebalance = previousRebalanceReview,
                upcomingRebalance = upcomingRebalanceReview,
            ),
        )
    }

    fun mapPortfolioStrategy(
        portfolioStrategyResponse: Either<*, *>,
        previousRebalanceResponse: Either<*, *>,
        upcomingRebalanceResponse: Either<*, *>,
    ): Either<*, *> {
        // A single Left among the three discards the successful values of the other two.
        return if (portfolioStrategyResponse is Either.Right<*> && previousRebalanceResponse is Either.Right<*> && upcomingRebalanceResponse is Either.Right<*>) {
            toRebalanceReviews(
                portfolioStrategy = portfolioStrategyMapper.toPortfolioStrategy(
                    (portfolioStrategyResponse.value as PortfolioStrategyResponse).portfolioStrategy,
                ),
                previousRebalanceReview = previousRebalanceResponse.value as RebalanceReview,
                upcomingRebalanceReview = upcomingRebalanceResponse.value as RebalanceReview,
            )
        } else {
            mapErrors(
                portfolioStrategyResponse = portfolioStrategyResponse,
                previousRebalanceResponse = previousRebalanceResponse,
                upcomingRebalanceResponse = upcomingRebalanceResponse,
            )
        }
    }

    companion object {
        @JvmField
        val mapperFlags =
            BrokerageErrorMapper.LIMIT or RiskLevelMapper.UNSPECIFIED
    }
}
