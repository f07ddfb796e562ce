/*
 * Converts a client recommendation card into the domain card. The id goes through the card id
 * mapper; name, image URL, description and one-year return are copied as they are.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.RecommendationCard as ClientRecommendationCard
import com.velvomex.features.invest.diversificationanalysis.domain.model.RecommendationCard2

internal class RecommendationCardMapper(
    private val cardIdMapper: CardIdMapper,
) {
    fun toRecommendationCard(clientModel: ClientRecommendationCard) = with(clientModel) {
        RecommendationCard2(
            id = cardIdMapper.toCardId(id),
            name = name,
            imageUrl = imageUrl,
            description = description,
            oneYearReturn = oneYearReturn,
        )
    }
}
