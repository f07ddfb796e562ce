/*
 * Request body that nests a card id and a user id under one bookmarks object, written in JSON as
 * card_id and user_id.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.internal.models.UserId

@JsonClass(generateAdapter = true)
data class ToggleRequest(
  val bookmarks: Bookmarks
) {

  data class Bookmarks(
    @Json(name = "card_id") val cardId: CardId,
    @Json(name = "user_id") val userId: UserId
  )

}
