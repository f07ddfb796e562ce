/*
 * Holds a key with its modulus and exponent as strings, mapping the JSON names key_modulus and
 * key_exponent onto camelCase properties.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicKey(
    val key: String,
    @Json(name = "key_modulus")
    val keyModulus: String,
    @Json(name = "key_exponent")
    val keyExponent: String
)
