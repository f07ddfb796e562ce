/*
 * Moshi-mapped response pairing the account under "account" with an optional next onboarding step
 * under "next_step".
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.StashAccount

@JsonClass(generateAdapter = true)
public data class StashAccountResponse(
    @Json(name = "account") val stashAccount: StashAccount,
    @Json(name = "next_step") val nextStep: OnboardingNextStep?,
)
