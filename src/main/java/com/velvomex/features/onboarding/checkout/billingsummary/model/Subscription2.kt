/*
 * Describes one subscription offer: its plan, billing period, current and original price, and an
 * optional saving. @Parcelize lets it be written into a parcel, which is how
 * TierPrice.PriceWithSavings in BillingSummaryModel carries it. Equality covers all five fields,
 * and the Money2 values are compared by Money2's own equals.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

import android.os.Parcelable
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize

@Parcelize
class Subscription2(
    val plan: Plan2,
    val billingFrequency: FrequencyUnit,
    val price: Money2,
    val originalPrice: Money2,
    val savings: Savings2?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subscription2) return false

        if (plan != other.plan) return false
        if (billingFrequency != other.billingFrequency) return false
        if (price != other.price) return false
        if (originalPrice != other.originalPrice) return false
        if (savings != other.savings) return false

        return true
    }

    /**
     * A null savings adds 0 to the hash, which matches equals, where two null savings count as
     * equal.
     */
    override fun hashCode(): Int {
        var result = plan.hashCode()
        result = 31 * result + billingFrequency.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + originalPrice.hashCode()
        result = 31 * result + (savings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Subscription(" +
            "plan=$plan, " +
            "billingFrequency=$billingFrequency, " +
            "price=$price, " +
            "originalPrice=$originalPrice, " +
            "savings=$savings)"
    }
}
