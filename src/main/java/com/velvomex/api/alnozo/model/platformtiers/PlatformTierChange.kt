/*
 * PlatformTierChange carries a tier change's title, body and bank-link-check flag. It is parsed
 * from JSON and passed through parcels. writeToParcel and Creator must agree on the order: title,
 * then body, then the flag as an int.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformTierChange(val title: String, val body: String, val isBankLinkCheckNeeded: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeInt(if (isBankLinkCheckNeeded) 1 else 0)
    }

    class Creator :
        Parcelable.Creator<PlatformTierChange> {
        override fun createFromParcel(parcel: Parcel): PlatformTierChange {
            // The !! assertions throw if either string was written as null. Any nonzero int reads
            // back as true.
            return PlatformTierChange(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PlatformTierChange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformTierChange> = Creator()
    }
}
