/*
 * Billing period units, Month or Year, and the billing mappers handle both.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.model

enum class FrequencyUnit { Month, Year }
