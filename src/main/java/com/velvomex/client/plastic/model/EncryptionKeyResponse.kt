/*
 * Holds the PublicKey read from or written to the public_key JSON key.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EncryptionKeyResponse(
  @Json(name = "public_key") val publicKey: PublicKey
)
