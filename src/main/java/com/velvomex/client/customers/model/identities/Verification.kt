/*
 * Holds one required verification action, which is read from and written as JSON.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Verification(
  val action: VerificationAction
)
