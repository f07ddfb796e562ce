/*
 * Carries the buy flow's inputs between Android components as a Parcelable: an optional list of
 * funding sources, the chosen source, an amount, an internal bank destination and a year. The
 * parcel holds no field names, so writeToParcel and the nested Creator must stay in lockstep, with
 * each value read back in exactly the order it was written.
 */
package com.velvomex.features.invest.buy.ui.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.internal.models.Money2
import java.time.Year

class BuyFlowArguments(
    private val items: List<FundingSource2?>? = null,
    var order: FundingSource2? = items?.first(),
    private val account: Money2? = null,
    private val destination: FundingSource2.InternalBank? = null,
    val year: Year? = null
) : Parcelable {
    class Creator : Parcelable.Creator<BuyFlowArguments> {
        override fun createFromParcel(parcel: Parcel): BuyFlowArguments {
            val flowArgs = BuyFlowArguments(
                items = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val hasMore = parcel.readInt()
                        ArrayList<FundingSource2?>(hasMore).apply {
                            for (i in 0 until hasMore) {
                                add(parcel.readParcelable(BuyFlowArguments::class.java.classLoader))
                            }
                        }
                    }
                },
                order = parcel.readParcelable<FundingSource2>(BuyFlowArguments::class.java.classLoader),
                account = parcel.readParcelable<Money2>(BuyFlowArguments::class.java.classLoader),
                destination = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readParcelable<FundingSource2.InternalBank>(BuyFlowArguments::class.java.classLoader)
                },
                year = parcel.readSerializable() as Year?
            )
            return flowArgs
        }

        override fun newArray(size: Int): Array<BuyFlowArguments?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (items) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(items.size)
                for (item in items) dest.writeParcelable(item, flags)
            }
        }
        dest.writeParcelable(order, flags)
        dest.writeParcelable(account, flags)
        when (destination) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The flag before it stands in for null.
                dest.writeParcelable(destination, flags)
            }
        }
        dest.writeSerializable(year)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyFlowArguments> = BuyFlowArguments.Creator()
    }
}
