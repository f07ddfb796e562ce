package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ChallengeIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ChallengeId(
    val id: String,
) {
    val value: String get() = id
}
