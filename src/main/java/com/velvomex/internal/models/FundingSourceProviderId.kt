/*
 * Carries a linked bank's provider id through a Parcel by writing the UUID as a Serializable; the
 * creator reads it back and casts it.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/** The funding-source provider's id of a linked bank; the UUID is the whole parcel. */
data class FundingSourceProviderId(val value: UUID) : Parcelable {

    override fun toString(): String = "FundingSourceProviderId(value=$value)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class FundingSourceProviderIdCreator : Parcelable.Creator<FundingSourceProviderId> {
        /**
         * readSerializable gives an untyped object, so the cast is needed; a null or any value
         * that is not a UUID in that slot makes the cast throw.
         */
        override fun createFromParcel(parcel: Parcel): FundingSourceProviderId =
            FundingSourceProviderId(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<FundingSourceProviderId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundingSourceProviderId> = FundingSourceProviderIdCreator()
    }
}
