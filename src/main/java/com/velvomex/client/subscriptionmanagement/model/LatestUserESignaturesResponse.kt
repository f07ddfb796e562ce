/*
 * Wraps one optional user e-signature, which may be null.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestUserESignaturesResponse(
  val userEsignature: UserEsignature?
)
