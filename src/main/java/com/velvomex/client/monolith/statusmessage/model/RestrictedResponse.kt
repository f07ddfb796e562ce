/*
 * Immutable Moshi model for a restricted-status response with a required message, two optional
 * calls to action, optional analytics, and dismiss and reopen flags, mapped to snake_case JSON
 * keys.
 */
package com.velvomex.client.monolith.statusmessage.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestrictedResponse(
    val message: Message,
    @Json(name = "cta") val primaryCallToAction: CallToAction?,
    @Json(name = "secondary_cta") val secondaryCallToAction: CallToAction?,
    @Json(name = "dismissible") val isDismissible: Boolean,
    val analytics: Analytics?,
    @Json(name = "can_reopen") val canReOpen: Boolean,
)
