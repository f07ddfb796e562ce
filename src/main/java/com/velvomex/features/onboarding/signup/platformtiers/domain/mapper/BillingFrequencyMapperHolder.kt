/*
 * Keeps a BillingFrequencyMapper, passed in at construction, in a private read-only property.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.BillingFrequencyMapper

class BillingFrequencyMapperHolder(
    private val billingFrequencyMapper: BillingFrequencyMapper,
)
