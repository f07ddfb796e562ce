/*
 * Maps a client diversification breakdown to the domain model. It copies score, status and change
 * in score, and hands each asset class score to its mapper.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationBreakdown as ClientDiversificationBreakdown
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationBreakdown2

internal class DiversificationBreakdownMapper(
    private val assetClassCategoryMapper: BreakdownAssetClassScoreMapper,
) {
    /**
     * Asset class scores are mapped in order, so the domain list has the same size and order as
     * the client list, empty included.
     */
    fun toDiversificationBreakdown(clientModel: ClientDiversificationBreakdown) = with(clientModel) {
        DiversificationBreakdown2(
            score = score,
            status = status,
            changeInScore = changeInScore,
            assetClassScores = assetClassScores.map { assetClassCategoryMapper.toBreakdownAssetClassScore(it) }
        )
    }
}
