/*
 * Holds the display data for one recommendation card; the description and one-year return may be
 * null.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.model

import java.net.URL

/**
 * Domain model representing a recommendation card.
 */
data class RecommendationCard2(
    val id: CardIdModel,
    val name: String,
    val imageUrl: URL,
    val description: String?,
    val oneYearReturn: Float?
) {
    /**
     * The printed label reads RecommendationCard, without the 2 suffix of the class name.
     */
    override fun toString(): String =
        "RecommendationCard(id=$id, name=$name, imageUrl=$imageUrl, description=$description" +
            ", oneYearReturn=$oneYearReturn)"
}
