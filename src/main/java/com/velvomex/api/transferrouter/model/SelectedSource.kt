/*
 * Wraps a single URI in a Parcelable value, so it can be written to an Android Parcel as a
 * Java-serialized object and rebuilt from it.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URI

data class SelectedSource(val uri: URI) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uri)
    }

    class Creator : Parcelable.Creator<SelectedSource> {
        override fun createFromParcel(parcel: Parcel): SelectedSource =
                SelectedSource(parcel.readSerializable() as URI)

        override fun newArray(size: Int): Array<SelectedSource?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedSource> = Creator()
    }
}
