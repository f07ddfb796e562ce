/*
 * Keeps a saving as a Money2 amount and a percentage string. Both are private, so outside this
 * class they show only through equality, hashing and toString. @Parcelize writes both to a parcel,
 * and the percentage stays text and is never parsed here.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

import android.os.Parcelable
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize

@Parcelize
class Savings2(
    private val amount: Money2,
    private val percentage: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Savings2) return false

        if (amount != other.amount) return false
        if (percentage != other.percentage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + percentage.hashCode()
        return result
    }

    override fun toString(): String {
        return "Savings(" +
            "amount=$amount, " +
            "percentage=$percentage)"
    }
}
