/*
 * Carries the single next step, read from the JSON key next_step.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerificationStepResponse(@Json(name = "next_step") val nextStep: VerificationNextStep)
