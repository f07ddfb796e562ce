/*
 * Holds a card's identity, name and image URL; userInvestment may be null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Card(
    val cardUuid: CardUuid,
    val name: String,
    val imageUrl: URL,
    val userInvestment: UserInvestment?
)
