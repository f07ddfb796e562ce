/*
 * Converts a coach-client recommendations response into the domain response by mapping each entry
 * through RecommendationMapper, keeping list order; an empty list gives an empty domain list.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.RecommendationsResponse
import com.velvomex.client.coach.model.RecommendationsResponse as ExternalRecommendationsResponse

class RecommendationsResponseMapper(
        private val recommendationMapper: RecommendationMapper
) {
    fun mapToDomain(externalModel: ExternalRecommendationsResponse): RecommendationsResponse {
        return RecommendationsResponse(
                recommendations = externalModel.recommendations.map {recommendationMapper.mapToDomain(it)}
        )
    }
}
