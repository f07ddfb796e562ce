package com.velvomex.router.home

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the destination of the Transfer page.
 */
enum class TransferPage :Parcelable {
    /**
     * Default transfer page.
     */
    DEFAULT,

    /**
     * Add cash page that allows the user to transfer money into their accounts.
     */
    ADD_CASH,

    /**
     * Cash out page that allows the user to transfer money out of their accounts.
     */
    CASH_OUT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Name-based like AutoStashPage, so renaming a constant breaks reading parcels already
        // written.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransferPage> {
        override fun createFromParcel(parcel: Parcel): TransferPage {
            // Null or unknown names throw rather than mapping to DEFAULT.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransferPage?> {
            return arrayOfNulls(size)
        }
    }


}
