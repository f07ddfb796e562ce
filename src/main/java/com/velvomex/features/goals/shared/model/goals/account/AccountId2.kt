/*
 * This Parcelable is written by hand. The UUID goes in as one Serializable entry and is read back
 * with a cast, so writeToParcel and createFromParcel must stay in step.
 */
package com.velvomex.features.goals.shared.model.goals.account

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Identifies a brokerage account recommended for a goal.
 */
data class AccountId2(val uuid: UUID) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    companion object CREATOR : Parcelable.Creator<AccountId2> {
        override fun createFromParcel(parcel: Parcel) = AccountId2(parcel.readSerializable() as UUID)

        /**
         * Every slot starts null until the Parcel fills it.
         */
        override fun newArray(size: Int): Array<AccountId2?> = arrayOfNulls(size)
    }
}
