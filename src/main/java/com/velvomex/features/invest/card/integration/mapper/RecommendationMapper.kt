/*
 * Copies each field of a coach-client recommendation into the domain Recommendation under the same
 * name, with no transformation, defaults or checks; RecommendationsResponseMapper applies it to
 * every entry of a response.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.Recommendation
import com.velvomex.client.coach.model.Recommendation as ExternalRecommendation

class RecommendationMapper() {
    fun mapToDomain(externalModel: ExternalRecommendation): Recommendation {
        return Recommendation(
                title = externalModel.title,
                body = externalModel.body,
                cta = externalModel.cta,
                icon = externalModel.icon,
                action = externalModel.action,
                secondaryAction = externalModel.secondaryAction,
                slug = externalModel.slug
        )
    }
}
