package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.features.invest.portfolio.domain.models.PortfolioScore2

/**
 * A score plus its click callbacks. The glossary callback receives the destination to route to.
 */
internal data class PortfolioScoreInfo(
    val portfolioScore: PortfolioScore2,
    val onPortfolioScoreGlossaryClick: (destination: RoutingDestination) -> Unit,
    val onAnalysisClick: () -> Unit,
)
