/*
 * Carries one MicrosNextStep value, which Moshi serializes as a JSON object.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MicroDepositsSubmissionResponse(
    val nextStep: MicrosNextStep,
)
