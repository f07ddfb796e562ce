/*
 * Maps a client diversification recommendation into the domain one by converting each category
 * through the asset class category mapper.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.DiversificationRecommendation as ClientDiversificationRecommendation
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationRecommendation2

internal class DiversificationRecommendationMapper(
    private val assetClassCategoryMapper: AssetClassCategoryMapper,
) {
    /**
     * Categories keep their client order and count; the domain model carries nothing besides this
     * category list.
     */
    fun toDiversificationRecommendation(clientModel: ClientDiversificationRecommendation) = with(clientModel) {
        DiversificationRecommendation2(
            categories = categories.map { assetClassCategoryMapper.toAssetClassCategory(it) },
        )
    }
}
