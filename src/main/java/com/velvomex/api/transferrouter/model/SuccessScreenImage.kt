/*
 * Pairs an ImageType with its SuccessScreenImageData and writes them to a Parcel as the type's
 * name, followed by the data's own fields written inline rather than as a nested Parcelable.
 */
package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable

data class SuccessScreenImage(val type: ImageType, val data: SuccessScreenImageData) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        data.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SuccessScreenImage> {
        override fun createFromParcel(parcel: Parcel): SuccessScreenImage = SuccessScreenImage(
                ImageType.valueOf(parcel.readString()!!),
                SuccessScreenImageData.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<SuccessScreenImage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessScreenImage> = Creator()
    }
}
