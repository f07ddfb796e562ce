/*
 * Moshi-mapped pair of a required placement and an optional session.
 */
package com.velvomex.api.alnozo.model.nudata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudataHash(
    val placement: NudataPasswordResetPlacement,
    val session: NudataSession?
)
