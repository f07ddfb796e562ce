package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.CardUuid
import java.net.URL

/**
 * id, name and imageUrl are required; description and oneYearReturn may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class RecommendationCard(
    /**
     * id for the recommendation card
     */
    val id: CardUuid,
    /**
     * display name of card
     */
    val name: String,
    val imageUrl: URL,
    val description: String?,
    val oneYearReturn: Float?,
)
