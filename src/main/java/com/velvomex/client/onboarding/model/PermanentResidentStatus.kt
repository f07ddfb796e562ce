/*
 * Yes-or-no residency flag. Unlike OnboardingLocation, it declares no fallback for unrecognized
 * values.
 */
package com.velvomex.client.onboarding.model

enum class PermanentResidentStatus {
  YES,
  NO
}
