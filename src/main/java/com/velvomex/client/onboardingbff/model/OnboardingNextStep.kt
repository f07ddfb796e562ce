/*
 * Names the onboarding steps; FUNDING_SOURCE is the annotated fallback for unrecognized values.
 */
package com.velvomex.client.onboardingbff.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "FUNDING_SOURCE")
public enum class OnboardingNextStep {
  FUNDING_SOURCE,
  DOCUMENT_REQUEST,
}
