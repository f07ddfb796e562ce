/*
 * Holds the brokerage, retire, custodial and smart overviews and lets Android pass them between
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order: brokerage, retire, custodial, smart. Each nullable field is preceded by an int flag,
 * 0 for null and 1 for present, while the two required fields are written with no flag. If either
 * method changes order alone, every later field is read from the wrong bytes.
 */
package com.velvomex.api.autostash.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsStrategies(
    val brokerage: BrokerageOverview?,
    val retire: RetireOverview,
    val custodial: CustodialOverview,
    var smart: SmartOverview?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountsStrategies> {
        override fun createFromParcel(parcel: Parcel): AccountsStrategies {
            // A flag of 0 makes the field null and consumes no overview data, so the next read
            // starts straight at the next field.
            return AccountsStrategies(
                    brokerage = if (parcel.readInt() == 0) null else parcelableCreator<BrokerageOverview>().createFromParcel(parcel),
                    retire = RetireOverview.CREATOR.createFromParcel(parcel),
                    custodial = CustodialOverview.CREATOR.createFromParcel(parcel),
                    smart = if (parcel.readInt() == 0) null else SmartOverview.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AccountsStrategies?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null brokerage writes only 0, and createFromParcel then reads retire
        // immediately after that flag.
        if (brokerage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brokerage.writeToParcel(parcel, flags)
        }
        retire.writeToParcel(parcel, flags)
        custodial.writeToParcel(parcel, flags)
        if (smart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            smart?.writeToParcel(parcel, flags)
        }
    }
}
