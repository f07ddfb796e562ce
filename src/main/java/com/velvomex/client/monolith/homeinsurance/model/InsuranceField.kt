package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single insurance field
 */
@JsonClass(generateAdapter = true)
data class InsuranceField(
    /**
     * The value of the field
     */
    val value: String,

    /**
     * The key of the field
     */
    val key: String,

    /**
     * Whether this field is enabled
     */
    @Json(name = "enable") val isEnabled: Boolean
)
