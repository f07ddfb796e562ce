/*
 * Turns a client portfolio score into the domain score. The score number and its change pass
 * through unchanged. The status goes through the status mapper, and each asset class score goes
 * through its own mapper, in order.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioScore as ClientPortfolioScore
import com.velvomex.features.invest.portfolio.domain.models.PortfolioScore2

class PortfolioScoreMapper(
    private val portfolioScoreStatusMapper: PortfolioScoreStatusMapper,
    private val assetClassScoresMapper: AssetClassScoresMapper
) {
    fun toPortfolioScore(clientModel: ClientPortfolioScore): PortfolioScore2 = PortfolioScore2(
        score = clientModel.score,
        status = portfolioScoreStatusMapper.toPortfolioScoreStatus(clientModel.status),
        changeInScore = clientModel.changeInScore,
        assetClassScores = clientModel.assetClassScores.map(assetClassScoresMapper::toAssetClassScores)
    )
}
