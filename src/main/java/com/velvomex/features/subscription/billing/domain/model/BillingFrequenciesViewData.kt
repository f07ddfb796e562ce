/*
 * Holds the active billing frequency, if there is one, next to the list of frequencies on offer.
 * Equality is by value, so two instances with the same contents compare equal.
 */
package com.velvomex.features.subscription.billing.domain.model

class BillingFrequenciesViewData(
    val activeBillingFrequency: BillingFrequency?,
    val billingFrequencies: List<BillingFrequency>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingFrequenciesViewData) return false

        if (activeBillingFrequency != other.activeBillingFrequency) return false
        if (billingFrequencies != other.billingFrequencies) return false

        return true
    }

    /**
     * Uses the same fields as equals, combined with the usual 31 multiplier, and a null active
     * frequency contributes 0.
     */
    override fun hashCode(): Int {
        var result = activeBillingFrequency?.hashCode() ?: 0
        result = 31 * result + billingFrequencies.hashCode()
        return result
    }

    override fun toString(): String =
        "BillingFrequenciesViewData(" +
                "activeBillingFrequency=$activeBillingFrequency, " +
                "billingFrequencies=$billingFrequencies" +
                ")"
}
