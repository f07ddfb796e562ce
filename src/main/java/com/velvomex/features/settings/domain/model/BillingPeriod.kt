/*
 * Pairs a billing frequency with the date its period ends.
 */
package com.velvomex.features.settings.domain.model

import java.time.LocalDate

data class BillingPeriod(
    val billingFrequency: BillingFrequency,
    val endDate: LocalDate,
)
