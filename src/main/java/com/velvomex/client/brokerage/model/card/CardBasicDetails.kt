/*
 * Pairs a required card with an optional warning as exchanged in JSON.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.warning.Warning

@JsonClass(generateAdapter = true)
data class CardBasicDetails(

    val card: Card,

    val warning: Warning?
)
