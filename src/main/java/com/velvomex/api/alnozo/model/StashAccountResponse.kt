/*
 * A response that pairs an account with an optional next onboarding step; next_step may be absent
 * or null.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.internal.models.StashAccount2

@JsonClass(generateAdapter = true)
class StashAccountResponse(
    @Json(name = "account") val stashAccount: StashAccount2,
    @Json(name = "next_step") val nextStep: OnboardingNextStep?
)
