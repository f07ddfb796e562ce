/*
 * Holds the required list of Card found under the JSON key cards.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardsResponse(val cards: List<Card>)
