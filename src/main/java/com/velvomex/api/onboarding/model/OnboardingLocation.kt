/*
 * Lists onboarding locations whose JSON names match the constants exactly; FallbackEnum turns any
 * unrecognized name into UNKNOWN.
 */
package com.velvomex.api.onboarding.model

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
