/*
 * Holds a list of destinations plus optional extra description text.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinationResponse(
    val destinations: List<Destination>,
    val additionalDescription: String?
)
