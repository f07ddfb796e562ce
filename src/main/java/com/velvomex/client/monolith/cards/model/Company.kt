/*
 * A company name with its allocation text, read from name and allocation_formatted; both are
 * required.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Company(val name: String, @Json(name = "allocation_formatted") val allocationFormatted: String)
