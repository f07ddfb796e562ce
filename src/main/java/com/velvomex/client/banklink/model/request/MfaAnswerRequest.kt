/*
 * Carries one required MfaAnswer value, serialized under the JSON key mfaAnswer.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.MfaAnswer

@JsonClass(generateAdapter = true)
data class MfaAnswerRequest(
    val mfaAnswer: MfaAnswer
)
