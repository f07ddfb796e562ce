/*
 * Makes the two dispute success kinds Parcelable. The constant's name is written as a string and
 * turned back into the constant with valueOf, so the name must stay the same between writing and
 * reading.
 */
package com.velvomex.features.disputes.domain

import android.os.Parcel
import android.os.Parcelable

enum class DisputeSuccessType: Parcelable {
    ESIG,
    DOCUMENT_UPLOAD;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisputeSuccessType> = DisputeSuccessTypeCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class DisputeSuccessTypeCreator : Parcelable.Creator<DisputeSuccessType>{
        override fun createFromParcel(parcel: Parcel): DisputeSuccessType {
            // valueOf throws IllegalArgumentException when no constant has the name read, and the
            // !! throws if the string read is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisputeSuccessType?> {
            return arrayOfNulls(size)
        }

    }
}
