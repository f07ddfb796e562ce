/*
 * Pairs a DepositId with a DepositStatus so a deposit can travel through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must agree on order: the id's own fields first, then
 * the status as a nested parcelable.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a deposit
 *
 * @param id locator for deposit
 * @param status status of the deposit
 */
data class Deposit(
    val id: DepositId,
    val status: DepositStatus
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is written inline, not as a nested parcelable, so reading must call
        // DepositId.CREATOR directly.
        id.writeToParcel(parcel, flags)
        parcel.writeParcelable(status, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Deposit> {
        override fun createFromParcel(parcel: Parcel): Deposit {
            // The !! throws if the status reads back as null.
            return Deposit(
                DepositId.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<DepositStatus>(Deposit::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Deposit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deposit> = Creator()
    }
}
