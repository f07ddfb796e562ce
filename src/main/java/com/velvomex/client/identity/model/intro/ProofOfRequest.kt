/*
 * Pairs a type with its typeName for one requested proof, read from JSON.
 */
package com.velvomex.client.identity.model.intro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProofOfRequest(
    val type: String,
    val typeName: String,
)
