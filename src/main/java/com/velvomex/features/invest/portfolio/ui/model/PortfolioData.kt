/*
 * Gathers portfolio data into one immutable value: account history, the portfolio, cards,
 * recommendations and asset classes, plus an auto-stash and a portfolio score.
 */
package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.api.coach.model.Recommendation
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItem2
import com.velvomex.features.invest.portfolio.domain.models.AutoStash2
import com.velvomex.features.invest.portfolio.domain.models.Card2
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioAssetClass2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioScore2

/**
 * The auto-stash and score are nullable and may be absent, while the portfolio itself is always
 * required; the lists may be empty.
 */
internal data class PortfolioData(
    val accountHistory: List<AccountHistoryItem2>,
    val portfolio: Portfolio2,
    val cards: List<Card2>,
    val autoStash: AutoStash2?,
    val portfolioScore: PortfolioScore2?,
    val recommendations: List<Recommendation>,
    val assetClasses: List<PortfolioAssetClass2>,
)
