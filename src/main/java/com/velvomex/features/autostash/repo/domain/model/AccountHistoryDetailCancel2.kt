/*
 * Holds button text plus a path and a method string, and parcels all three as plain strings. Every
 * field is non-null, so the reader applies !! to each. Writing and reading both follow the order
 * text, path, method.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryDetailCancel2(
    val text: String,
    val path: String,
    val method: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AccountHistoryDetailCancel(text=$text, path=$path, method=$method)"
    }

    /**
     * Changing this order needs the same change in createFromParcel, or the path and method values
     * would swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(path)
        out.writeString(method)
    }

    class AccountHistoryDetailCancelCreator : Parcelable.Creator<AccountHistoryDetailCancel2> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryDetailCancel2 {
            // AccountHistoryDetail2's creator calls this inline, so it must consume exactly the
            // three strings written here.
            return AccountHistoryDetailCancel2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountHistoryDetailCancel2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountHistoryDetailCancel2> = AccountHistoryDetailCancelCreator()
    }
}
