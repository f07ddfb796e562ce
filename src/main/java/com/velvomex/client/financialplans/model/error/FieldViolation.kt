/*
 * Pairs a field name with a text description; both are required strings.
 */
package com.velvomex.client.financialplans.model.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldViolation(val field: String, val description: String)
