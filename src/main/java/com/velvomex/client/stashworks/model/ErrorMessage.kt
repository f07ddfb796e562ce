/*
 * JSON error detail whose type comes from the "@type" key; cxCode may be missing.
 */
package com.velvomex.client.stashworks.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ErrorMessage(
    @Json(name = "@type")
    val type: String,
    val message: String,
    val cxCode: UUID?,
) : StashworksStatus
