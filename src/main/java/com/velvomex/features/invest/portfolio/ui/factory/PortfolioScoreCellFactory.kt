/*
 * Wraps a portfolio score and its glossary and analysis click callbacks, unchanged, into a
 * PortfolioScoreInfo. The factory takes no dependencies and keeps no state.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import com.velvomex.features.invest.portfolio.domain.models.PortfolioScore2
import com.velvomex.features.invest.portfolio.ui.model.PortfolioScoreInfo
import com.velvomex.utils.ui.GlossaryState
import javax.inject.Inject

class PortfolioScoreCellFactory @Inject constructor(

){
    /**
     * The callbacks are not invoked here. They are stored for whoever renders the score info.
     */
    fun createPortfolioScoreInfo(portfolioScore: PortfolioScore2,
                                 onGlossaryClick: (GlossaryState) -> Unit,
                                 onAnalysisClick: () -> Unit): PortfolioScoreInfo {
        return PortfolioScoreInfo(portfolioScore,
            onGlossaryClick,
            onAnalysisClick
        )
    }
}
