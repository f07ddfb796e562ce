/*
 * Makes quote terms parcelable by hand. writeToParcel writes the label, the product code, the map
 * size and then each key and value, and the nested Creator reads them back in that exact order, so
 * both sides must change together.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Terms and more detailed information of a quote.
 */
data class QuoteTerms(
    /** The label associated with this term. */
    val label: String,
    /** The associated product code. */
    val productCode: ProductCodeId,
    /** The coverage estimates, keyed by name. */
    val coverageEstimates: Map<String, Float>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(label)
            // ProductCodeId writes its own fields inline here, and the Creator reads them back
            // through ProductCodeId.CREATOR at the same position.
            productCode.writeToParcel(this, flags)
            writeInt(coverageEstimates.size)
            coverageEstimates.forEach { writeString(it.key); writeFloat(it.value) }
        }
    }

    class Creator : Parcelable.Creator<QuoteTerms> {
        override fun createFromParcel(parcel: Parcel): QuoteTerms = QuoteTerms(
            label = parcel.readString()!!,
            productCode = ProductCodeId.CREATOR.createFromParcel(parcel),
            coverageEstimates = mutableMapOf<String, Float>().run {
                // Reads the count first and then one string and one float per entry, so 2 entries
                // take two string-float pairs and a count of 0 gives an empty map.
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readFloat())
                }
                this
            }
        )

        override fun newArray(size: Int): Array<QuoteTerms?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteTerms> = QuoteTerms.Creator()
    }
}
