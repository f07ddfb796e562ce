/*
 * Holds a checking account and parcels it across Android components. The id is written inline in
 * CheckingAccountId's own format, status goes through writeParcelable, the feature set is written
 * as a count followed by names, the timestamp is serialized, and the partner type is written by
 * name. CREATOR reads these back in exactly the order writeToParcel writes them. A nested address
 * type shares its field set through the CheckingAccountAddressFields interface.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class CheckingAccount(
    val id: CheckingAccountId,
    val status: PaymentSource,
    val accountNumber: String?,
    val routingNumber: String?,
    val disabledFeatures: Set<CheckingAccountFeature>,
    val statusUpdatedAt: ZonedDateTime,
    val partnerType: CheckingAccountPartnerType
) : Parcelable {

    /** The account's id, by the name the checking screens read it. */
    val checkingAccountId: CheckingAccountId get() = id

    /**
     * Features are enabled unless listed, so an empty disabledFeatures set enables every feature.
     */
    fun isFeatureEnabled(feature: CheckingAccountFeature): Boolean {
        return !disabledFeatures.contains(feature)
    }

    // Account and routing numbers are masked.
    override fun toString(): String {
        // The placeholder appears whether the numbers are null or not, so the output never shows
        // whether they are present.
        return "CheckingAccount(id=$id, status=$status, " +
            "accountNumber=\u2588\u2588, routingNumber=\u2588\u2588, " +
            "disabledFeatures=$disabledFeatures, statusUpdatedAt=$statusUpdatedAt, " +
            "partnerType=$partnerType)"
    }

    /**
     * Common address fields.
     */
    interface CheckingAccountAddressFields {
        /**
         * Of these fields, only addressLine2 may be null for implementers.
         */
        val addressLine1: String
        val addressLine2: String?
        val city: String
        val state: String
        val postalCode: String
    }

    data class CheckingAccountAddress(
        val isPrimary: Boolean,
        override val addressLine1: String,
        override val addressLine2: String?,
        override val city: String,
        override val state: String,
        override val postalCode: String
    ) : CheckingAccountAddressFields {

        /**
         * Prints every address field, with the label "Address".
         */
        override fun toString(): String {
            return "Address(isPrimary=$isPrimary, addressLine1=$addressLine1, " +
                "addressLine2=$addressLine2, city=$city, state=$state, postalCode=$postalCode)"
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CheckingAccount> {
            // The id is read through CheckingAccountId.CREATOR directly because writeToParcel
            // writes it with no class header, while status is read through readParcelable to match
            // writeParcelable.
            override fun createFromParcel(parcel: Parcel) = CheckingAccount(
                CheckingAccountId.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<PaymentSource>(CheckingAccount::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    LinkedHashSet<CheckingAccountFeature>(size).apply {
                        repeat(size) {
                            // valueOf throws if a written name no longer matches a constant.
                            // LinkedHashSet keeps the features in the order they were written.
                            add(CheckingAccountFeature.valueOf(parcel.readString()!!))
                        }
                    }
                },
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!.let {
                    CheckingAccountPartnerType.valueOf(it)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckingAccount?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        // writeParcelable records the class name before the contents, which is what readParcelable
        // expects on the other side.
        dest.writeParcelable(status, flags)
        dest.writeString(accountNumber)
        dest.writeString(routingNumber)
        // The count comes first so the reader knows how many names follow. For example, a set of A
        // and B is written as 2, "A", "B".
        dest.writeInt(disabledFeatures.size)
        disabledFeatures.forEach { feature ->
            dest.writeString(feature.name)
        }
        // Written as a Serializable; the reader casts it back to ZonedDateTime.
        dest.writeSerializable(statusUpdatedAt)
        dest.writeString(partnerType.name)
    }
}
