/*
 * Bundles an optional partnerProductBrazeTag, a title and a Cta2, parcelled as two strings
 * followed by the Cta2 fields, which Cta2's own writeToParcel writes inline.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PartnerOffer2(
    val partnerProductBrazeTag: String?,
    val title: String,
    val cta: Cta2,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PartnerOffer(partnerProductBrazeTag=$partnerProductBrazeTag, title=$title, cta=$cta)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so a missing tag round-trips as null; unlike title, it is read
        // back without a non-null assertion.
        dest.writeString(partnerProductBrazeTag)
        dest.writeString(title)
        cta.writeToParcel(dest, flags)
    }

    class PartnerOfferCreator : Parcelable.Creator<PartnerOffer2> {
        override fun createFromParcel(parcel: Parcel): PartnerOffer2 {
            // Cta2.CREATOR reads from just after title, which is where writeToParcel wrote the
            // Cta2 fields.
            return PartnerOffer2(
                partnerProductBrazeTag = parcel.readString(),
                title = parcel.readString()!!,
                cta = Cta2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PartnerOffer2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerOffer2> = PartnerOfferCreator()
    }
}
