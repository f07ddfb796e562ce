package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

/**
 * Represents enrollment details.
 *
 * @param nextStep Next onboarding step.
 * @param accounts List of accounts.
 */
@JsonClass(generateAdapter = true)
public data class Enrollment(
  public val nextStep: OnboardingNextStep,
  public val accounts: List<Account>
)
