/*
 * Turns a portfolio-details result and a recommendations result into one wrapped PortfolioData
 * value, or into a merged error result. mapPortfolioDetailsResponse chooses the path. A Right
 * details value goes through mapPortfolioDetails. Anything else goes through mapErrors, which
 * therefore must only be reached with a Left.
 */
package com.velvomex.features.invest.portfolio.integration.adapter

import arrow.core.Either
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.features.invest.portfolio.domain.models.PortfolioDetails2
import com.velvomex.features.invest.portfolio.ui.model.PortfolioData
import com.velvomex.repo.shared.ErrorResults

class PortfolioDetailsAdapter {
    fun mapErrors(
        portfolioDetails: Either<*, *>,
    ): Either<*, *> {
        require(portfolioDetails.isLeft()) {
            "No error response found: $portfolioDetails"
        }
        // The Left payload is cast to a list. A null payload yields an empty list through
        // listOfNotNull. Duplicates are dropped while first-seen order is kept, so [a, b, a]
        // becomes [a, b].
        return ErrorResults.fromErrors(
            listOfNotNull(portfolioDetails.swap().orNull() as List<*>?).flatten().toSet().toList(),
        )
    }

    fun mapPortfolioDetails(
        portfolioDetails: PortfolioDetails2,
        accountHistoryItems: List<*>?,
    ): Either<*, *> {
        // Only the Recommendation entries of accountHistoryItems are kept. A null list gives an
        // empty recommendations list, and every other field is copied from portfolioDetails.
        return ErrorResults.wrapValue(
            PortfolioData(
                accountHistory = portfolioDetails.history,
                portfolio = portfolioDetails.data,
                cards = portfolioDetails.cards,
                autoStash = portfolioDetails.autoStash,
                portfolioScore = portfolioDetails.portfolioScore,
                recommendations = (accountHistoryItems ?: emptyList<Any?>()).filterIsInstance<Recommendation>(),
                assetClasses = portfolioDetails.assetClasses,
            ),
        )
    }

    fun mapPortfolioDetailsResponse(
        portfolioDetails: Either<*, *>,
        recommendationsResponse: Either<*, *>,
    ): Either<*, *> {
        // The recommendations response never decides the branch, because only the details response
        // is tested here.
        return if (portfolioDetails is Either.Right<*>) {
            mapPortfolioDetails(
                portfolioDetails = portfolioDetails.value as PortfolioDetails2,
                // A failed recommendations response is treated as no recommendations
                accountHistoryItems = (recommendationsResponse as? Either.Right<*>)?.value as List<*>?,
            )
        } else {
            mapErrors(
                portfolioDetails = portfolioDetails,
            )
        }
    }
}
