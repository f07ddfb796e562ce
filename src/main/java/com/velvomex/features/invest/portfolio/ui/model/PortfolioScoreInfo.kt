package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.features.invest.portfolio.domain.models.PortfolioScore2
import com.velvomex.utils.ui.GlossaryState

/**
 * A score plus its click callbacks. The glossary callback receives the glossary entry to show.
 */
data class PortfolioScoreInfo(
    val portfolioScore: PortfolioScore2,
    val onPortfolioScoreGlossaryClick: (glossary: GlossaryState) -> Unit,
    val onAnalysisClick: () -> Unit,
)
