/*
 * Holds an invoice's total price and amount due as Money2 values. totalDue is private, so outside
 * code can read only totalPrice. Equality, hashing and toString still use both values, so two
 * totals with the same price but different amounts due are unequal.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

import com.velvomex.internal.models.Money2

class InvoiceTotals2(
    val totalPrice: Money2,
    private val totalDue: Money2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceTotals2) return false

        if (totalPrice != other.totalPrice) return false
        if (totalDue != other.totalDue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalPrice.hashCode()
        result = 31 * result + totalDue.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvoiceTotals(" +
            "totalPrice=$totalPrice, " +
            "totalDue=$totalDue)"
    }
}
