/*
 * Wraps CardBasicDetails under a single required data field.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardBasicDetailsResponse(

    val data: CardBasicDetails
)
