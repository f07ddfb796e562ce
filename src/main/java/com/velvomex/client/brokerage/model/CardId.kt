/*
 * Wraps a card's integer id as a one-field JSON object.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardId(
    val id: Int
)
