/*
 * Lists onboarding destinations. @FallbackEnum maps unrecognized JSON strings to UNKNOWN when its
 * adapter factory is installed in Moshi.
 */
package com.velvomex.client.onboarding.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class OnboardingLocation {
  REG_INITIAL,
  REG_INITIAL_SHORT,
  REG_CONTENT_HOME,
  HOME,
  EXCEPTION_LOCKED_ACCOUNT,
  EXCEPTION_ARCHIVES,
  EXCEPTION_REACTIVATION,
  UNKNOWN
}
