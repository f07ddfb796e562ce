/*
 * Invoice totals hold a public total price and a privately held total due.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.model

import com.velvomex.internal.models.Money

data class InvoiceTotals(
    val totalPrice: Money,
    private val totalDue: Money,
)
