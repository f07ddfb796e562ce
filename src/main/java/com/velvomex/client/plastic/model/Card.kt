/*
 * Card record from JSON, with snake_case keys mapped to properties and the card payload carried
 * under the key data.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.YearMonth

@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "last_four") val lastFourCardNumbers: String,
    @Json(name = "name_on_card") val nameOnCard: String,
    @Json(name = "expiration_date") val expirationDate: YearMonth,
    @Json(name = "data") val encryptedCard: EncryptedCard
)
