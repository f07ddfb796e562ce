package com.velvomex.client.customers.model.error

import com.squareup.moshi.JsonClass

/**
 * A JSON field together with a description of the error on it.
 */
@JsonClass(generateAdapter = true)
data class FieldViolation(
    /**
     * The JSON field the error refers to.
     */
    val field: String,
    /**
     * The description message about what the error is.
     */
    val description: String,
)
