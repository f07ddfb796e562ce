/*
 * Holds a required placement and a session that may be null.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudataHash(
    val placement: NudataPasswordResetPlacement,
    val session: NudataSession?
)
