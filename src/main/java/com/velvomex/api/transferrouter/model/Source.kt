/*
 * Holds a source's URI, display text, enum-typed attributes, icon URL and optional error text, and
 * writes them into an Android Parcel field by field. Creator reads them back in exactly the same
 * order, so any change to one side must be mirrored in the other.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import java.net.URL

data class Source(
        val uri: URI,
        val name: String,
        val description: String?,
        val type: AccountType,
        val iconUrl: URL,
        val estimatedProcessingTime: EstimatedProcessingTime,
        val actionRequired: ActionRequired,
        val fundType: FundType?,
        val errorMessage: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uri)
        dest.writeString(name)
        dest.writeString(description)
        // Enums are stored by name and restored with valueOf, so renaming a constant breaks
        // reading of parcels written with the old name.
        dest.writeString(type.name)
        dest.writeSerializable(iconUrl)
        dest.writeString(estimatedProcessingTime.name)
        dest.writeString(actionRequired.name)
        // A 0/1 marker comes before the nullable fundType so the reader knows whether a name
        // string follows; null writes only 0.
        if (fundType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(fundType.name)
        }
        dest.writeString(errorMessage)
    }

    class Creator : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel): Source = Source(
                parcel.readSerializable() as URI,
                parcel.readString()!!,
                parcel.readString(),
                AccountType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as URL,
                EstimatedProcessingTime.valueOf(parcel.readString()!!),
                ActionRequired.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else FundType.valueOf(parcel.readString()!!),
                parcel.readString())

        override fun newArray(size: Int): Array<Source?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Source> = Creator()
    }
}
