/*
 * Copies type, score, target and recommendationCategory from the client AssetClassScores into
 * AssetClassScores2 unchanged. It applies no conversion, defaults or checks.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AssetClassScores
import com.velvomex.features.invest.portfolio.domain.models.AssetClassScores2

class AssetClassScoresMapper {
    fun toAssetClassScores(clientModel: AssetClassScores): AssetClassScores2 =
        AssetClassScores2(
            type = clientModel.type,
            score = clientModel.score,
            target = clientModel.target,
            recommendationCategory = clientModel.recommendationCategory,
        )
}
