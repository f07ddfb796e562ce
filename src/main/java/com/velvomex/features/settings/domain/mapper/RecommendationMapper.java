/*
 * Converts API Recommendation objects into the settings domain Recommendation, copying title,
 * body, cta, icon, action, secondary action and slug, and keeping list order.
 */
package com.velvomex.features.settings.domain.mapper;

import com.velvomex.api.coach.model.Recommendation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecommendationMapper {
    public final List<com.velvomex.features.settings.domain.model.Recommendation> mapRecommendations(
            List<Recommendation> recommendationList) {

        // A null input gives null rather than an empty list, while an empty input gives an empty
        // list.
        if (recommendationList != null) {
            final Iterable<Recommendation> recommendations = recommendationList;
            // A List is a Collection, so its size is used: three inputs presize the result to
            // three, and the default of 10 is never reached here.
            List<com.velvomex.features.settings.domain.model.Recommendation> destination =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));

            for (final Recommendation item : recommendations) {
                // Each element must be non-null, because its getters are called directly.
                com.velvomex.features.settings.domain.model.Recommendation recommendation =
                        new com.velvomex.features.settings.domain.model.Recommendation(item.getTitle(), item.getBody(),
                                item.getCta(), item.getIcon(), item.getAction(),
                                item.getSecondaryAction(), item.getSlug());
                destination.add(recommendation);
            }

            return destination;
        } else {
            return null;
        }
    }
}
