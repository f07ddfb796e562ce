/*
 * Models the kinds of tile a solutions feed can hold as a sealed hierarchy, so a when over
 * SolutionsFeedTile must cover all six subtypes. EmptyTile is a field-less singleton with no JSON
 * annotations, while each of the other five is marked for a Moshi adapter.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

sealed class SolutionsFeedTile {
    object EmptyTile : SolutionsFeedTile()

    @JsonClass(generateAdapter = true)
    class PartnerHeaderTile(val title: String, val subtitle: String?) : SolutionsFeedTile()

    /**
     * The JSON key tileId is read into partnerBrazeTag; the optional fields are the nullable ones:
     * iconUrl, textTag and highlightReasons.
     */
    @JsonClass(generateAdapter = true)
    class PartnerPromoTile(
        val isHighlighted: Boolean,
        @Json(name = "tileId")
        val partnerBrazeTag: String,
        val iconUrl: URL?,
        val title: String,
        val textTag: String?,
        val imageUrl: URL,
        val body: String,
        val highlightReasons: List<HighlightReason>?,
        val cta: Cta,
    ) : SolutionsFeedTile()

    @JsonClass(generateAdapter = true)
    class PartnerOffersTile(
        @Json(name = "tileId")
        val partnerBrazeTag: String,
        val imageUrl: URL,
        val offers: List<PartnerOffer>,
    ) : SolutionsFeedTile()

    @JsonClass(generateAdapter = true)
    class GroupLabelTile(val title: String, val info: BottomSheetInfo?) : SolutionsFeedTile()

    @JsonClass(generateAdapter = true)
    class PartnerDisclosureTile(val text: String) : SolutionsFeedTile()
}
