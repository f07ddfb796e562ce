/*
 * The two plan types, which BillingPlanTypeMapper mirrors onto the billing summary enum.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.model

enum class PlanType { SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT, SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT }
