/*
 * Pairs a challenge id with the answer text given for it.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaAnswer(
    val challengeId: ChallengeId,
    val answer: String
)
