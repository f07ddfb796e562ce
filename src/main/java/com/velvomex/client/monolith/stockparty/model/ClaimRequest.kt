/*
 * Request body carrying the user id under the JSON key user_id.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.UserId

@JsonClass(generateAdapter = true)
class ClaimRequest(
    @Json(name = "user_id")
    val userId: UserId
)
