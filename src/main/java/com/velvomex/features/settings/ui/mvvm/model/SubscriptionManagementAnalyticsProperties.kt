/*
 * Carries the subscription type, the current billing frequency and the annual discount state for
 * analytics. The class implements Parcelable by hand, and the CREATOR must read the fields in
 * exactly the order writeToParcel writes them: type string, BillingFrequency's own parcel form,
 * then the discount enum's name. Equality and hashing cover all three fields.
 */
package com.velvomex.features.settings.ui.mvvm.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.DiscountState

class SubscriptionManagementAnalyticsProperties(
    val subscriptionType: String,
    val currentBillingFrequency: BillingFrequency,
    val annualDiscountState: DiscountState
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionManagementAnalyticsProperties> =
            object : Parcelable.Creator<SubscriptionManagementAnalyticsProperties> {

                // Reads in the same order that writeToParcel writes. A null string fails at !!. A
                // name matching no DiscountState constant makes valueOf throw
                // IllegalArgumentException.
                override fun createFromParcel(source: Parcel): SubscriptionManagementAnalyticsProperties {
                    return SubscriptionManagementAnalyticsProperties(
                        subscriptionType = source.readString()!!,
                        currentBillingFrequency = BillingFrequency.CREATOR.createFromParcel(source),
                        annualDiscountState = DiscountState.valueOf(source.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionManagementAnalyticsProperties?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(subscriptionType)
        // Delegates to BillingFrequency's own writer, so the matching read has to go through
        // BillingFrequency.CREATOR at this same position.
        currentBillingFrequency.writeToParcel(dest, flags)
        // The enum is stored by constant name rather than ordinal. Reordering the constants keeps
        // parcels readable, but renaming a constant breaks valueOf on data written under the old
        // name.
        dest.writeString(annualDiscountState.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionManagementAnalyticsProperties) return false

        if (subscriptionType != other.subscriptionType) return false
        if (currentBillingFrequency != other.currentBillingFrequency) return false
        // Reference inequality is enough here, because each enum constant is a single instance.
        if (annualDiscountState !== other.annualDiscountState) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = subscriptionType.hashCode()
        result = 31 * result + currentBillingFrequency.hashCode()
        result = 31 * result + annualDiscountState.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionManagementAnalyticsProperties(subscriptionType=$subscriptionType, currentBillingFrequency=$currentBillingFrequency, annualDiscountState=$annualDiscountState)"
    }
}
