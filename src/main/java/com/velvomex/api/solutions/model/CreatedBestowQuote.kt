/*
 * Parcels a created quote as its id followed by a counted list of QuoteTerms records; both are
 * nested inline through their own writeToParcel, not by class name.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

data class CreatedBestowQuote(val id: BestowQuoteId, val terms: List<QuoteTerms>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeInt(terms.size)
        terms.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<CreatedBestowQuote> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CreatedBestowQuote(
                id = BestowQuoteId.CREATOR.createFromParcel(this),
                terms = MutableList(readInt()) { QuoteTerms.CREATOR.createFromParcel(this) },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CreatedBestowQuote>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatedBestowQuote> = Creator()
    }
}
