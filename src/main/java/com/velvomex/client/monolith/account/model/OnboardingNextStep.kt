package com.velvomex.client.monolith.account.model

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Next step needed for onboarding. Unknown values fall back to [FUNDING_SOURCE].
 */
@Suppress("unused")
@FallbackEnum(name = "FUNDING_SOURCE")
public enum class OnboardingNextStep {
  DOCUMENT_REQUEST,
  /**
   * The fallback annotation names this constant, so renaming it needs that name changed too.
   */
  FUNDING_SOURCE,
  LOGIN,
  CONTENT_MOAT,
  SMART_PORTFOLIO,
  SELECT_MY_INVESTMENT,
  LOGOUT
}
