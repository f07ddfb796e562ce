package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; EncryptedCardJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class EncryptedCard(
    val encryptedData: String,
) {
    val value: String get() = encryptedData
}
