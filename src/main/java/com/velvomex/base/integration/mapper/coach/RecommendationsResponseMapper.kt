/*
 * Wraps the coach client's recommendation list in the API RecommendationsResponse and hands each
 * item to the injected RecommendationMapper. Order and count are preserved, so an empty client
 * list yields an empty response list.
 */
package com.velvomex.base.integration.mapper.coach

import com.velvomex.api.coach.model.response.RecommendationsResponse
import com.velvomex.client.coach.model.RecommendationsResponse as ClientRecommendationsResponse

class RecommendationsResponseMapper(
    private val recommendationMapper: RecommendationMapper,
) {

    fun mapRecommendations(
        clientModel: ClientRecommendationsResponse,
    ) : RecommendationsResponse {

        return RecommendationsResponse(
            recommendations = clientModel.recommendations.map { clientRecommendation ->
                recommendationMapper.mapRecommendation(clientRecommendation)
            },
        )
    }
}
