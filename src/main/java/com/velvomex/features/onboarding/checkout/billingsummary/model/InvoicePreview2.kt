/*
 * Pairs a subscription with its invoice totals as a plain value object. Equality and the hash
 * combine both parts, so two previews match only when both the subscription and the totals match
 * by their own equals.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

class InvoicePreview2(
    val subscription: Subscription2,
    val totals: InvoiceTotals2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoicePreview2) return false

        if (subscription != other.subscription) return false
        if (totals != other.totals) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscription.hashCode()
        result = 31 * result + totals.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvoicePreview(" +
            "subscription=$subscription, " +
            "totals=$totals)"
    }
}
