/*
 * Groups a portfolio strategy with two rebalance reviews, one previous and one upcoming, all
 * required and non-null.
 */
package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.api.alnozo.model.rebalance.RebalanceReview
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2

internal data class RebalanceReviews(
    val portfolioStrategy: PortfolioStrategy2,
    val previousRebalance: RebalanceReview,
    val upcomingRebalance: RebalanceReview,
)
