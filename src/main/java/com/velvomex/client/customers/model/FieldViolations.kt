/*
 * A detail listing per-field violations, tagged by the JSON @type key; both the tag and the list
 * are required.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.error.FieldViolation

@JsonClass(generateAdapter = true)
data class FieldViolations(
    @Json(name = "@type") val type: String,
    val fieldViolations: List<FieldViolation>
) : CustomerStatus
