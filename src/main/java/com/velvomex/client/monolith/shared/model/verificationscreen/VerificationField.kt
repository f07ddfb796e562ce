/*
 * Pairs a field type with its list of string values.
 */
package com.velvomex.client.monolith.shared.model.verificationscreen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationField(
    val field: FieldType,
    val value: List<String>
)
