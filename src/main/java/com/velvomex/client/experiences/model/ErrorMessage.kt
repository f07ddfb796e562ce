/*
 * JSON form of an error detail, identified by its "@type" label, with an optional cxCode UUID; it
 * is one kind of ExperienceStatus.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ErrorMessage(
    @Json(name = "@type")
    val type: String, // px.api.v1.ErrorMessage
    val message: String,
    val cxCode: UUID?
) : ExperienceStatus
