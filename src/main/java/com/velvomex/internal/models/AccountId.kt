package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/** A brokerage account's id; the UUID is the whole parcel. */
data class AccountId(val value: UUID) : Parcelable {

    /** The UUID, by the name the mappers read it. */
    val uuid: UUID get() = value

    override fun toString(): String = "AccountId(value=$value)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class AccountIdCreator : Parcelable.Creator<AccountId> {
        override fun createFromParcel(parcel: Parcel): AccountId = AccountId(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<AccountId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountId> = AccountIdCreator()
    }
}
