/*
 * Holds an image URL and an optional AnimationType. It writes them to a Parcel as a serialized
 * URL, then a 0/1 flag, then the animation's name only when the flag is 1.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class SuccessScreenImageData(val imageUrl: URL, val animationItem: AnimationType? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(imageUrl)
        // A null animationItem writes just 0, so the Creator skips reading a string and later
        // reads from the same parcel stay aligned.
        if (animationItem == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(animationItem.name)
        }
    }

    class Creator : Parcelable.Creator<SuccessScreenImageData> {
        override fun createFromParcel(parcel: Parcel): SuccessScreenImageData {
            return SuccessScreenImageData(
                    parcel.readSerializable() as URL,
                    if (parcel.readInt() == 0) null else AnimationType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SuccessScreenImageData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessScreenImageData> = Creator()
    }
}
