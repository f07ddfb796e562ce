/*
 * Wraps an optional NextStepData; proofRequest may be null.
 */
package com.velvomex.client.identity.model.nextstep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProofOfRequestNextStepResponse(
    val proofRequest: NextStepData?
)
