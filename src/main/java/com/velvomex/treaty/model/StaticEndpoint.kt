/*
 * Moshi-serialized entry holding a variant name, a path pattern and an optional contract id.
 */
package com.velvomex.treaty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticEndpoint(
    val variant: String,
    val endpoint: String,
    val contractId: String? = null
)
