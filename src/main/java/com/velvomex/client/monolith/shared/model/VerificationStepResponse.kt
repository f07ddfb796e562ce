package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps the required next_step value of a verification step reply.
 */
@JsonClass(generateAdapter = true)
data class VerificationStepResponse(@Json(name = "next_step") val nextStep: VerificationNextStep)
