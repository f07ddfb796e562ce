/*
 * Pairs a stock ticker with its logo image URL and makes the pair Parcelable. It writes the URL as
 * a Serializable and then the ticker string, and the read constructor consumes them in that same
 * order.
 */
package com.velvomex.features.stockparty.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

class StockLogo(
    val imageUrl: URL,
    val ticker: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as URL,
        parcel.readString() as String
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(imageUrl)
        dest.writeString(ticker)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StockLogo> {
        override fun createFromParcel(parcel: Parcel): StockLogo {
            return StockLogo(parcel)
        }

        override fun newArray(size: Int): Array<StockLogo?> {
            return arrayOfNulls(size)
        }
    }
}
