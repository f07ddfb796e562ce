/*
 * Wraps an account UUID for Moshi JSON and for Android parcels, where the UUID is written and read
 * back as a Java serializable.
 */
package com.velvomex.client.banklink.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class BankLinkAccountId(
    val uuid: UUID
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankLinkAccountId> = Creator()
    }

    class Creator : Parcelable.Creator<BankLinkAccountId> {
        override fun createFromParcel(parcel: Parcel) =
            BankLinkAccountId(
                uuid = parcel.readSerializable() as UUID
            )

        override fun newArray(size: Int): Array<BankLinkAccountId?> {
            return arrayOfNulls(size = size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeSerializable(uuid)
        }
}
