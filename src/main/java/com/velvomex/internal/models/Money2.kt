package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency
import java.util.Locale

/**
 * An amount of money. Currency defaults to US dollars; value is a Float, so amounts such as 0.1
 * are not exact.
 */
data class Money2(
    val value: Float,
    val currency: Currency = Currency.getInstance(Locale.US)
) : Parcelable {

    override fun toString(): String = "Money(value=$value, currency=$currency)"

    override fun describeContents(): Int = 0

    /** The value, then the currency code; the creator reads them back in that order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(value)
        dest.writeString(currency.currencyCode)
    }

    class MoneyCreator : Parcelable.Creator<Money2> {
        override fun createFromParcel(parcel: Parcel): Money2 =
            Money2(parcel.readFloat(), Currency.getInstance(parcel.readString()!!))

        override fun newArray(size: Int): Array<Money2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Money2> = MoneyCreator()
    }
}
