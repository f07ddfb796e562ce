package com.velvomex.features.onboarding.signup.platformtiers.domain.model

/**
 * Groups the subscription being previewed with its invoice totals.
 */
data class InvoicePreview(
    val subscription: Subscription,
    val totals: InvoiceTotals,
)
