/*
 * Holds the values a billing summary row shows, from layout and header to the tier price, amount
 * due and plan flags, and carries them between Android components as a Parcelable. Equality and
 * hashing cover all eleven constructor fields, so two models with the same content compare equal.
 * writeToParcel and the CREATOR's createFromParcel must handle the fields in the same order, since
 * a Parcel carries no field names. The tier price travels as its own Parcelable, as one of two
 * sealed subclasses generated by @Parcelize.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.velvomex.features.onboarding.checkout.billingsummary.ui.viewholder.BillingSummaryViewHolder
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields default to null and both flags to false, so callers may leave them out; the
 * other fields must be given.
 */
class BillingSummaryModel(
    val layout: BillingSummaryViewHolder.Layouts,
    val header: CharSequence,
    val tierType: String,
    val tierPrice: TierPrice,
    val paymentMethod: String? = null,
    val dueTotal: String,
    val redesignEnabled: Boolean = false,
    val selectedFrequency: String? = null,
    val selectedFrequencyType: FrequencyUnit? = null,
    val planType: String? = null,
    val sevenDayFreeTrialEnabled: Boolean = false
) : Parcelable {

    /**
     * The price is either a plain formatted string or a whole Subscription2 that carries the
     * savings; because the class is sealed, a when over it needs only these two branches.
     */
    sealed class TierPrice : Parcelable {

        /**
         * Compares and hashes by its text alone, so two instances holding the same string are
         * equal.
         */
        @Parcelize
        class Price2(val value: String) : TierPrice() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Price2) return false

                if (value != other.value) return false

                return true
            }

            override fun hashCode(): Int {
                return value.hashCode()
            }

            override fun toString(): String {
                return "Price(value=$value)"
            }
        }

        @Parcelize
        class PriceWithSavings(val subscription: Subscription2) : TierPrice() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PriceWithSavings) return false

                if (subscription != other.subscription) return false

                return true
            }

            override fun hashCode(): Int {
                return subscription.hashCode()
            }

            override fun toString(): String {
                return "PriceWithSavings(subscription=$subscription)"
            }
        }
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * header uses the CharSequence's own equals, so a String and a styled sequence with the same
     * text are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingSummaryModel) return false

        if (layout != other.layout) return false
        if (header != other.header) return false
        if (tierType != other.tierType) return false
        if (tierPrice != other.tierPrice) return false
        if (paymentMethod != other.paymentMethod) return false
        if (dueTotal != other.dueTotal) return false
        if (redesignEnabled != other.redesignEnabled) return false
        if (selectedFrequency != other.selectedFrequency) return false
        if (selectedFrequencyType != other.selectedFrequencyType) return false
        if (planType != other.planType) return false
        if (sevenDayFreeTrialEnabled != other.sevenDayFreeTrialEnabled) return false

        return true
    }

    /**
     * Folds the same fields equals checks, multiplying by 31 at each step; a null optional field
     * adds 0 before the next multiply.
     */
    override fun hashCode(): Int {
        var result = layout.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + tierType.hashCode()
        result = 31 * result + tierPrice.hashCode()
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + dueTotal.hashCode()
        result = 31 * result + redesignEnabled.hashCode()
        result = 31 * result + (selectedFrequency?.hashCode() ?: 0)
        result = 31 * result + (selectedFrequencyType?.hashCode() ?: 0)
        result = 31 * result + (planType?.hashCode() ?: 0)
        result = 31 * result + sevenDayFreeTrialEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        // The payment method is always masked
        return "BillingSummaryModel(" +
            "layout=$layout, " +
            "header=$header, " +
            "tierType=$tierType, " +
            "tierPrice=$tierPrice, " +
            "paymentMethod=\u2588\u2588, " +
            "dueTotal=$dueTotal, " +
            "redesignEnabled=$redesignEnabled, " +
            "selectedFrequency=$selectedFrequency, " +
            "selectedFrequencyType=$selectedFrequencyType, " +
            "planType=$planType, " +
            "sevenDayFreeTrialEnabled=$sevenDayFreeTrialEnabled)"
    }

    /**
     * Writes in the exact order createFromParcel reads; adding or moving a field on only one side
     * shifts every later read. Enums travel by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(layout.name)
        // TextUtils writes the CharSequence together with its parcelable spans, which writeString
        // could not carry.
        TextUtils.writeToParcel(header, dest, flags)
        dest.writeString(tierType)
        dest.writeParcelable(tierPrice, flags)
        dest.writeString(paymentMethod)
        dest.writeString(dueTotal)
        dest.writeInt(if (redesignEnabled) 1 else 0)
        dest.writeString(selectedFrequency)
        // A flag int comes before the optional enum: Year writes 1 and then "Year", while null
        // writes only 0, and the reader checks the flag before it reads a name.
        if (selectedFrequencyType != null) {
            dest.writeInt(1)
            dest.writeString(selectedFrequencyType.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(planType)
        dest.writeInt(if (sevenDayFreeTrialEnabled) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BillingSummaryModel> = object : Parcelable.Creator<BillingSummaryModel> {
            // Each !! throws NullPointerException if a required field comes back null, and valueOf
            // throws IllegalArgumentException on an unknown name.
            override fun createFromParcel(parcel: Parcel) = BillingSummaryModel(
                layout = BillingSummaryViewHolder.Layouts.valueOf(parcel.readString()!!),
                header = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                tierType = parcel.readString()!!,
                tierPrice = parcel.readParcelable<TierPrice?>(BillingSummaryModel::class.java.classLoader)!!,
                paymentMethod = parcel.readString(),
                dueTotal = parcel.readString()!!,
                redesignEnabled = parcel.readInt() != 0,
                selectedFrequency = parcel.readString(),
                selectedFrequencyType = parcel.readInt().let {
                    if (it == 0) null
                    else FrequencyUnit.valueOf(parcel.readString()!!)
                },
                planType = parcel.readString(),
                sevenDayFreeTrialEnabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BillingSummaryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
