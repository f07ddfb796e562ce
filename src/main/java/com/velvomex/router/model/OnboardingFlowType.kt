/*
 * Lists the onboarding flow variants, including an UNKNOWN constant.
 */
package com.velvomex.router.model

enum class OnboardingFlowType {
    SPLASH,
    SHORTENED,
    CONTENT_MOAT,
    UPDATE_INCOME,
    UNKNOWN
}
