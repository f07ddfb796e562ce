/*
 * Builds the API-level Recommendation from the coach client's Recommendation by copying seven
 * fields unchanged, so a field added to either model has to be wired here by hand.
 */
package com.velvomex.base.integration.mapper.coach

import com.velvomex.api.coach.model.Recommendation
import com.velvomex.client.coach.model.Recommendation as ClientRecommendation

class RecommendationMapper {

    fun mapRecommendation(
        clientModel: ClientRecommendation,
    ) : Recommendation {

        return Recommendation(
            title = clientModel.title,
            body = clientModel.body,
            cta = clientModel.cta,
            icon = clientModel.icon,
            action = clientModel.action,
            secondaryAction = clientModel.secondaryAction,
            slug = clientModel.slug,
        )
    }
}
