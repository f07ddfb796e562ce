/*
 * Pairs a card with a user, serialized under the snake_case keys card_id and user_id.
 */
package com.velvomex.client.monolith.bookmark.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.UserId

@JsonClass(generateAdapter = true)
data class Bookmarks(
    @Json(name = "card_id") val cardId: CardId,
    @Json(name = "user_id") val userId: UserId,
)
