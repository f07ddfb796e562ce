/*
 * Holds an e-signature's id and the zoned time it was signed.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class UserEsignature(
    val id: String,
    val esignedAt: ZonedDateTime
)
