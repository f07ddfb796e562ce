/*
 * Describes a transfer source and makes it Parcelable by hand. writeToParcel writes five values in
 * a fixed order, and Creator reads them back in that same order.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import java.net.URI
import java.net.URL

data class TransferSource(
        val uri: URI,
        val name: String,
        val description: String?,
        val iconUrl: URL,
        val prefillTransferType: PrefillTransferType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uri)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeSerializable(iconUrl)
        // The enum is stored by name, so valueOf on read throws if the name no longer matches a
        // constant.
        dest.writeString(prefillTransferType.name)
    }

    class Creator : Parcelable.Creator<TransferSource> {
        /**
         * Reads must mirror the write order. The name and the enum name are asserted non-null, and
         * the description may be null.
         */
        override fun createFromParcel(parcel: Parcel): TransferSource = TransferSource(
                parcel.readSerializable() as URI,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as URL,
                PrefillTransferType.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int): Array<TransferSource?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferSource> = Creator()
    }
}
