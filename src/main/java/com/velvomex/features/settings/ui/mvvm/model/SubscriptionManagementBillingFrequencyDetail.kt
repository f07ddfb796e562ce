/*
 * Describes one billing frequency option for display: the current amount, the frequency, whether a
 * discount applies, and an optional auto-renew amount and next charge date. Equality, hashing and
 * toString are written by hand over all five fields.
 */
package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.features.settings.domain.model.Frequency2
import com.velvomex.internal.models.Money2
import java.time.LocalDateTime

class SubscriptionManagementBillingFrequencyDetail(
    val currentAmount: Money2,
    val frequency: Frequency2,
    val isDiscountApplied: Boolean,
    val autoRenewAmount: Money2?,
    val nextChargeDate: LocalDateTime?,
) {
    /**
     * Two details are equal only when all five fields match. A null autoRenewAmount or
     * nextChargeDate equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionManagementBillingFrequencyDetail) return false

        if (currentAmount != other.currentAmount) return false
        if (frequency != other.frequency) return false
        if (isDiscountApplied != other.isDiscountApplied) return false
        if (autoRenewAmount != other.autoRenewAmount) return false
        if (nextChargeDate != other.nextChargeDate) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, and a null optional field adds
     * 0. Example: if both optional fields are null, the last two steps just multiply the running
     * result by 31 twice.
     */
    override fun hashCode(): Int {
        var result = currentAmount.hashCode()
        result = 31 * result + frequency.hashCode()
        result = 31 * result + isDiscountApplied.hashCode()
        result = 31 * result + (autoRenewAmount?.hashCode() ?: 0)
        result = 31 * result + (nextChargeDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionManagementBillingFrequencyDetail(currentAmount=$currentAmount, frequency=$frequency, isDiscountApplied=$isDiscountApplied, autoRenewAmount=$autoRenewAmount, nextChargeDate=$nextChargeDate)"
    }
}
