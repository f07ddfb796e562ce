package com.velvomex.features.onboarding.signup.platformtiers.domain.model

/**
 * Groups the subscription being previewed with its invoice totals.
 */
data class InvoicePreview(
    val subscription: Subscription,
    val totals: InvoiceTotals,
)

/** Files that also import the client InvoicePreview name this one so. */
typealias InvoicePreview2 = InvoicePreview
