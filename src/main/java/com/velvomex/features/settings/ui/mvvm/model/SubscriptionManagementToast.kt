/*
 * Lists the one-off messages the subscription management screen works with, each of them
 * Parcelable. PlasticLinkSuccess and BillingFrequencyChanged write their parcel by hand and read
 * it back through a matching CREATOR. The three data objects rely on @Parcelize to generate their
 * parcel code. The hand-written equals and hashCode make the two data-carrying classes compare by
 * value.
 */
package com.velvomex.features.settings.ui.mvvm.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.settings.domain.model.BillingFrequency
import kotlinx.parcelize.Parcelize

sealed class SubscriptionManagementToast : Parcelable {

    class PlasticLinkSuccess(val result: PlasticLinkResult) : SubscriptionManagementToast() {
        enum class PlasticLinkResult {
            AddCardSuccess, EditCardSuccess, RemoveCardSuccess
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The result is written as its enum name only. The CREATOR below must read back
            // exactly this one string.
            dest.writeString(result.name)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlasticLinkSuccess) return false
            // Reference comparison is enough, because each PlasticLinkResult constant is a single
            // instance.
            return result === other.result
        }

        override fun hashCode(): Int = result.hashCode()

        override fun toString(): String = "PlasticLinkSuccess(result=$result)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlasticLinkSuccess> = object : Parcelable.Creator<PlasticLinkSuccess> {
                override fun createFromParcel(parcel: Parcel): PlasticLinkSuccess {
                    // A null string fails at !!. A name that matches no PlasticLinkResult constant
                    // makes valueOf throw IllegalArgumentException.
                    val result = PlasticLinkResult.valueOf(parcel.readString()!!)
                    return PlasticLinkSuccess(result)
                }

                override fun newArray(size: Int): Array<PlasticLinkSuccess?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class BillingFrequencyChanged(
        val newBillingFrequency: BillingFrequency
    ) : SubscriptionManagementToast() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Nothing else is written, so the parcel holds only BillingFrequency's own encoding.
            // createFromParcel reads that encoding back through BillingFrequency.CREATOR.
            newBillingFrequency.writeToParcel(dest, flags)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BillingFrequencyChanged) return false
            // Uses BillingFrequency's equals, so two toasts match when their frequencies are
            // equal, even if they are not the same instance.
            if (newBillingFrequency != other.newBillingFrequency) return false
            return true
        }

        override fun hashCode(): Int = newBillingFrequency.hashCode()

        override fun toString(): String =
            "BillingFrequencyChanged(newBillingFrequency=$newBillingFrequency)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BillingFrequencyChanged> = object : Parcelable.Creator<BillingFrequencyChanged> {
                override fun createFromParcel(parcel: Parcel): BillingFrequencyChanged {
                    return BillingFrequencyChanged(
                        BillingFrequency.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<BillingFrequencyChanged?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Parcelize
    data object BankLinkSuccess : SubscriptionManagementToast()

    @Parcelize
    data object SubscriptionTierChanged : SubscriptionManagementToast()

    @Parcelize
    data object RetentionOfferRedeemed: SubscriptionManagementToast()
}
