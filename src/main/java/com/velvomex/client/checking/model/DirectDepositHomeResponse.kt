package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response payload for direct deposit home.
 *
 * @param atomicVariant the variant of the direct deposit home to display.
 */
@JsonClass(generateAdapter = true)
data class DirectDepositHomeResponse(
    @Json(name = "atomicVariant") val atomicVariant: DirectDepositAtomicVariant
)
