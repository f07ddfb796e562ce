package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

/**
 * A verification result: the success flag and status are required, while aws, documents and fields
 * may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class VerificationResponse(
  val success: Boolean,
  val status: Int,
  val aws: VerificationAws?,
  val documents: List<VerificationDocument>?,
  val fields: List<VerificationFormField>?
)
