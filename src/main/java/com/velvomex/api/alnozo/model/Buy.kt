/*
 * Order request naming a card and an amount, where cardId is serialized under the key card_id.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.brokerage.model.card.CardUuid

@JsonClass(generateAdapter = true)
data class Buy(@Json(name = "card_id") var cardId: CardUuid, var amount: Float)
